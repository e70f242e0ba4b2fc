/*
 * Task data contract behind the task use cases; one upsert serves both adding and editing.
 */
package com.caltarex.pomodoro.domain.repository

import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity
import kotlinx.coroutines.flow.Flow

interface TaskItemRepository {
    fun getAllTasks(): Flow<List<TaskItemEntity>>

    /**
     * from is an epoch-millisecond lower bound.
     */
    fun getDoneTasksSince(from: Long): Flow<List<TaskItemEntity>>

    suspend fun getTaskById(id: Int): TaskItemEntity?

    suspend fun upsertTask(taskItem: TaskItemEntity)

    suspend fun deleteTask(taskItem: TaskItemEntity)
}
