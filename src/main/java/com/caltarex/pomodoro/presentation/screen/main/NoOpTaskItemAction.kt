/*
 * A task-item callback that ignores the entity it receives and has no effect.
 */
package com.caltarex.pomodoro.presentation.screen.main

import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

private data object NoOpTaskItemAction : (TaskItemEntity) -> Unit {
    override fun invoke(taskItem: TaskItemEntity) {
    }
}
