/*
 * Function object that hands each received TaskItem unchanged to addTask on the TaskViewModel
 * given at construction.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

internal class TaskScreenAddTask(
    private val viewModel: TaskViewModel,
) : (TaskItem) -> Unit {
    override operator fun invoke(taskItem: TaskItem) {
        viewModel.addTask(taskItem)
    }
}
