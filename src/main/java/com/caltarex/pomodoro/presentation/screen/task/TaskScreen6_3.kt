package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

/**
 * Same body as TaskScreen6_4: the item goes straight to updateTask.
 */
internal class TaskScreen6_3(
    private val viewModel: TaskViewModel,
) : (TaskItem) -> Unit {
    override operator fun invoke(taskItem: TaskItem) {
        viewModel.updateTask(taskItem)
    }
}
