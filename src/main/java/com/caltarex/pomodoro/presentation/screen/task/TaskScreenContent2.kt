/*
 * Singleton accepting a TaskItem that it ignores; invoking it does nothing.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

object TaskScreenContent2 : (TaskItem) -> Unit {
    override fun invoke(taskItem: TaskItem) { }
}
