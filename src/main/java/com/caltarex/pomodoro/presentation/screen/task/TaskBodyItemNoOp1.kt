/*
 * Task item callback whose invoke ignores the item and does nothing.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

internal object TaskBodyItemNoOp1 : (TaskItem) -> Unit {
    override fun invoke(taskItem: TaskItem) { }
}
