/*
 * TaskItemRepository backed by TaskItemDao; each method forwards one call and adds nothing.
 */
package com.caltarex.pomodoro.data.repository

import com.caltarex.pomodoro.data.local.database.dao.TaskItemDao
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity
import com.caltarex.pomodoro.domain.repository.TaskItemRepository

class TaskItemRepositoryImpl(private val dao: TaskItemDao) : TaskItemRepository {
    override fun getAllTasks() = dao.getAll()

    override fun getDoneTasksSince(from: Long) = dao.getDoneSince(from)

    override suspend fun getTaskById(id: Int) = dao.getById(id)

    /**
     * Inserts when the id is null and overwrites the row with the same id otherwise, so adding and
     * editing share this call.
     */
    override suspend fun upsertTask(taskItem: TaskItemEntity) = dao.upsert(taskItem)

    override suspend fun deleteTask(taskItem: TaskItemEntity) = dao.delete(taskItem)
}
