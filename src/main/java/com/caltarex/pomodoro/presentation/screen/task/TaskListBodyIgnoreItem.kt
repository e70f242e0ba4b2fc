/*
 * A task-item callback that discards the item and does nothing.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

internal object TaskListBodyIgnoreItem : (TaskItem) -> Unit {
    override fun invoke(taskItem: TaskItem) {
    }
}
