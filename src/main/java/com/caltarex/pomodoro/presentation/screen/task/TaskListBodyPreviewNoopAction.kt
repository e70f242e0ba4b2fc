/*
 * A zero-argument callback that returns immediately with no effect.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal object TaskListBodyPreviewNoopAction : () -> Unit {
    override fun invoke() {
    }
}
