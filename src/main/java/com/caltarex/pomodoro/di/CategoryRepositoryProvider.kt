/*
 * Builds the category repository for Koin. It resolves the category DAO from the scope and wraps
 * it in CategoryRepositoryImpl, so the repository depends only on that DAO.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.data.local.database.dao.CategoryDao
import com.caltarex.pomodoro.data.repository.CategoryRepositoryImpl
import com.caltarex.pomodoro.domain.repository.CategoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoryRepositoryProvider : (Scope, ParametersHolder) -> CategoryRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryRepository {
        val taskCategoryDao: CategoryDao = scope.get()
        return CategoryRepositoryImpl(taskCategoryDao)
    }
}
