/*
 * Builds the task item repository for Koin by resolving the task item DAO from the scope and
 * wrapping it in TaskItemRepositoryImpl. MainRepositoryProvider resolves the same DAO type.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.data.local.database.dao.TaskItemDao
import com.caltarex.pomodoro.data.repository.TaskItemRepositoryImpl
import com.caltarex.pomodoro.domain.repository.TaskItemRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskItemRepositoryProvider : (Scope, ParametersHolder) -> TaskItemRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskItemRepository {
        val taskItemDao: TaskItemDao = scope.get()
        return TaskItemRepositoryImpl(taskItemDao)
    }
}
