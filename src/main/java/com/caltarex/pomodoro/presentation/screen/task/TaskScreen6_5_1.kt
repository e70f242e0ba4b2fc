package com.caltarex.pomodoro.presentation.screen.task

internal class TaskScreen6_5_1(
    private val onNavigateTaskDetail: (Int, Int?) -> Unit,
    private val state: UIState,
) : (Int) -> Unit {
    /**
     * Throws ClassCastException unless state is UIState.Success; uses the state captured at
     * construction.
     */
    override operator fun invoke(arg: Int) {
        onNavigateTaskDetail(
            arg,
            (state as UIState.Success).selectedTaskCategory,
        )
    }
}
