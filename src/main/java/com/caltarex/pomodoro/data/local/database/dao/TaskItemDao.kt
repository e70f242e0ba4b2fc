/*
 * Room queries over the task_item table; list queries return Flows that emit again on each change.
 */
package com.caltarex.pomodoro.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskItemDao {
    @Query("SELECT * FROM task_item")
    fun getAll(): Flow<List<TaskItemEntity>>

    /**
     * Room stores Booleans as 1 or 0, so this keeps only favourites that are still open.
     */
    @Query("SELECT * FROM task_item WHERE isFavorite = 1 AND isCompleted = 0")
    fun getFavorites(): Flow<List<TaskItemEntity>>

    /**
     * A task with a null finishTime never passes this comparison, even when it is marked
     * completed.
     */
    @Query("SELECT * FROM task_item WHERE isCompleted = 1 AND finishTime >= :from")
    fun getDoneSince(from: Long): Flow<List<TaskItemEntity>>

    @Query("SELECT * FROM task_item WHERE id = :id")
    suspend fun getById(id: Int): TaskItemEntity?

    @Upsert
    suspend fun upsert(taskItem: TaskItemEntity)

    @Delete
    suspend fun delete(taskItem: TaskItemEntity)
}
