/*
 * Singleton taking a TaskItem and ignoring it; invocation has no effect.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

object TaskScreenContent1 : (TaskItem) -> Unit {
    override fun invoke(taskItem: TaskItem) { }
}
