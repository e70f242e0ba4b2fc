/*
 * Category data contract for the use cases; it exposes Room entities directly, with lists as Flows
 * and single reads as suspend calls.
 */
package com.caltarex.pomodoro.domain.repository

import com.caltarex.pomodoro.data.local.database.entity.CategoryEntity
import com.caltarex.pomodoro.data.local.database.entity.relation.CategoryWithTask
import kotlinx.coroutines.flow.Flow

interface CategoryRepository {
    fun getAllCategory(): Flow<List<CategoryEntity>>

    fun getAllCategoryWithTasks(): Flow<List<CategoryWithTask>>

    suspend fun getCategoryById(id: Int): CategoryEntity?

    suspend fun upsertCategory(category: CategoryEntity)
}
