package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

internal class TaskScreen6_4(
    private val viewModel: TaskViewModel,
) : (TaskItem) -> Unit {
    /**
     * Forwards to updateTask, exactly as TaskScreen6_3 does, with no checks.
     */
    override operator fun invoke(taskItem: TaskItem) {
        viewModel.updateTask(taskItem)
    }
}
