/*
 * Accepts a task item and ignores it, performing no action.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

internal object TaskListBodyIgnoreItem2 : (TaskItem) -> Unit {
    override fun invoke(taskItem: TaskItem) {
    }
}
