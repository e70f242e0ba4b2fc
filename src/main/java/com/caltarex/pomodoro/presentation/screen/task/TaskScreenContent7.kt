/*
 * Singleton no-argument function object; calling it changes nothing.
 */
package com.caltarex.pomodoro.presentation.screen.task

object TaskScreenContent7 : () -> Unit {
    override fun invoke() { }
}
