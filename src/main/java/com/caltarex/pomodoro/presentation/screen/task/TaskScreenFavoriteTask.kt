package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

/**
 * Same body as TaskScreenFinishTask: the item goes straight to updateTask.
 */
internal class TaskScreenFavoriteTask(
    private val viewModel: TaskViewModel,
) : (TaskItem) -> Unit {
    override operator fun invoke(taskItem: TaskItem) {
        viewModel.updateTask(taskItem)
    }
}
