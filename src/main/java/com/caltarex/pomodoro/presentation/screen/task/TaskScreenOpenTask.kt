/*
 * Navigates to task detail for the given id, adding the selected category from the state object
 * passed at construction.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal class TaskScreenOpenTask(
    private val onNavigateTaskDetail: (Int, Int?) -> Unit,
    private val state: UIState,
) : (Int) -> Unit {
    override operator fun invoke(taskId: Int) {
        // Throws ClassCastException unless that state is UIState.Success.
        onNavigateTaskDetail(
            taskId,
            (state as UIState.Success).selectedTaskCategory,
        )
    }
}
