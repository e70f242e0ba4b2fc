/*
 * A parameterless action whose invocation has no effect at all.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal object TaskListBodyNoopAction : () -> Unit {
    override fun invoke() {
    }
}
