/*
 * Navigates to task detail with id -1 and the selected category of the state object passed at
 * construction.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal class TaskScreenNewTask(
    private val onNavigateTaskDetail: (Int, Int?) -> Unit,
    private val state: UIState,
) : () -> Unit {
    override operator fun invoke() {
        // The cast throws ClassCastException unless that state is UIState.Success.
        onNavigateTaskDetail(
            -1,
            (state as UIState.Success).selectedTaskCategory,
        )
    }
}
