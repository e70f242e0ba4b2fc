/*
 * Saves a task by upsert: a null id adds a row, and a known id replaces that row.
 */
package com.caltarex.pomodoro.domain.use_case.task

import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity
import com.caltarex.pomodoro.domain.repository.TaskItemRepository

class AddTaskItemUseCase(private val repository: TaskItemRepository) {
    suspend operator fun invoke(taskItem: TaskItemEntity) = repository.upsertTask(taskItem)
}
