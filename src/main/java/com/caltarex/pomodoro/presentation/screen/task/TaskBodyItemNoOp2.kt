/*
 * Second task item callback, which accepts any item and has no effect.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

internal object TaskBodyItemNoOp2 : (TaskItem) -> Unit {
    override fun invoke(taskItem: TaskItem) { }
}
