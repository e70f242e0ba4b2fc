/*
 * Singleton no-argument function object whose invocation does nothing.
 */
package com.caltarex.pomodoro.presentation.screen.task

object TaskScreen1 : () -> Unit {
    override operator fun invoke() {
    }
}
