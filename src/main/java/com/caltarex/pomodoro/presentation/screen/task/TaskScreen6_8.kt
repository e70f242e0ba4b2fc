package com.caltarex.pomodoro.presentation.screen.task

internal class TaskScreen6_8(
    private val viewModel: TaskViewModel,
) : (Int) -> Unit {
    /**
     * The Int reaches onChangeSelectedCategory as-is; no range check happens here.
     */
    override operator fun invoke(arg: Int) {
        viewModel.onChangeSelectedCategory(arg)
    }
}
