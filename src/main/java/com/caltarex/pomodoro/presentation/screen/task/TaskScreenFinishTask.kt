package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

internal class TaskScreenFinishTask(
    private val viewModel: TaskViewModel,
) : (TaskItem) -> Unit {
    /**
     * Forwards to updateTask, exactly as TaskScreenFavoriteTask does, with no checks.
     */
    override operator fun invoke(taskItem: TaskItem) {
        viewModel.updateTask(taskItem)
    }
}
