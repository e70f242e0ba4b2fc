/*
 * Invoking it calls clearList on the TaskViewModel given at construction.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal class TaskScreenClearList(
    private val viewModel: TaskViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.clearList()
    }
}
