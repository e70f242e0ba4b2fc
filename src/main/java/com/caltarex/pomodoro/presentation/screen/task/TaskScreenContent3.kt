/*
 * Singleton taking a TaskItem and discarding it; invocation has no effect.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

object TaskScreenContent3 : (TaskItem) -> Unit {
    override fun invoke(taskItem: TaskItem) { }
}
