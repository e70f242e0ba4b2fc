package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

/**
 * Receives the TaskItem to add and discards it; nothing is stored.
 */
internal object TaskItemAddNoOp : (TaskItem) -> Unit {
    override fun invoke(taskItem: TaskItem) { }
}
