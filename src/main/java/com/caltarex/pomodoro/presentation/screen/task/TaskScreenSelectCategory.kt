/*
 * Passes each received category id to onChangeSelectedCategory on the TaskViewModel given at
 * construction.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal class TaskScreenSelectCategory(
    private val viewModel: TaskViewModel,
) : (Int) -> Unit {
    override operator fun invoke(categoryId: Int) {
        viewModel.onChangeSelectedCategory(categoryId)
    }
}
