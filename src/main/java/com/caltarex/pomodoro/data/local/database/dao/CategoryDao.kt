/*
 * Room queries over the category table; both list queries return Flows sorted by ascending id that
 * emit again whenever a table they read changes.
 */
package com.caltarex.pomodoro.data.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.caltarex.pomodoro.data.local.database.entity.CategoryEntity
import com.caltarex.pomodoro.data.local.database.entity.relation.CategoryWithTask
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {
    @Query("SELECT * FROM category ORDER BY id")
    fun getAll(): Flow<List<CategoryEntity>>

    /**
     * Room loads the categories and their tasks in separate queries, and the transaction makes
     * both queries see the same data.
     */
    @Transaction
    @Query("SELECT * FROM category ORDER BY id")
    fun getAllWithTasks(): Flow<List<CategoryWithTask>>

    @Query("SELECT * FROM category WHERE id = :id")
    suspend fun getById(id: Int): CategoryEntity?

    @Upsert
    suspend fun upsert(category: CategoryEntity)
}
