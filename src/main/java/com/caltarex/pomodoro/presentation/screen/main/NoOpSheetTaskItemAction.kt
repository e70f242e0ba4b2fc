/*
 * A task-item callback for sheet use that takes an entity and does nothing.
 */
package com.caltarex.pomodoro.presentation.screen.main

import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

private data object NoOpSheetTaskItemAction : (TaskItemEntity) -> Unit {
    override fun invoke(taskItem: TaskItemEntity) {
    }
}
