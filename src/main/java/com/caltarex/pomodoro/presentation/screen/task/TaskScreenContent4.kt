/*
 * Singleton taking an Int index and ignoring it; invocation does nothing.
 */
package com.caltarex.pomodoro.presentation.screen.task

object TaskScreenContent4 : (Int) -> Unit {
    override fun invoke(index: Int) { }
}
