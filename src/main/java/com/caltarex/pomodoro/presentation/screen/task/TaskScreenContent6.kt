/*
 * Singleton no-argument function object whose invocation does nothing at all.
 */
package com.caltarex.pomodoro.presentation.screen.task

object TaskScreenContent6 : () -> Unit {
    override fun invoke() { }
}
