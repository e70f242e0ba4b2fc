/*
 * Takes a task item and returns without doing anything.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

internal object TaskListBodyPreviewIgnoreItem : (TaskItem) -> Unit {
    override fun invoke(taskItem: TaskItem) {
    }
}
