/*
 * Invoking it asks the TaskViewModel given at construction to show its category dialog.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal class TaskScreenAddCategory(
    private val viewModel: TaskViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.showCategoryDialog()
    }
}
