/*
 * An empty zero-argument action; invoking it changes no state.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal object TaskListBodyNoopAction2 : () -> Unit {
    override fun invoke() {
    }
}
