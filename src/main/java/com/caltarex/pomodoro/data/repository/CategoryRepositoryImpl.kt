/*
 * CategoryRepository backed by CategoryDao: each method forwards to one DAO call unchanged, so
 * ordering, Flow updates and upsert behaviour all come from the DAO.
 */
package com.caltarex.pomodoro.data.repository

import com.caltarex.pomodoro.data.local.database.dao.CategoryDao
import com.caltarex.pomodoro.data.local.database.entity.CategoryEntity
import com.caltarex.pomodoro.domain.repository.CategoryRepository

class CategoryRepositoryImpl(private val categoryDao: CategoryDao) : CategoryRepository {
    override fun getAllCategory() = categoryDao.getAll()

    override fun getAllCategoryWithTasks() = categoryDao.getAllWithTasks()

    override suspend fun getCategoryById(id: Int) = categoryDao.getById(id)

    /**
     * A null id inserts a new row; an existing id replaces that row's name.
     */
    override suspend fun upsertCategory(category: CategoryEntity) = categoryDao.upsert(category)
}
