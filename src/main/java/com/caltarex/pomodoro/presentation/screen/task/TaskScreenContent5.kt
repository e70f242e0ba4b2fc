/*
 * Singleton no-argument function object; invoking it has no effect.
 */
package com.caltarex.pomodoro.presentation.screen.task

object TaskScreenContent5 : () -> Unit {
    override fun invoke() { }
}
