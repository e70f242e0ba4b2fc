/*
 * Builds the main repository for Koin by resolving the task item DAO from the scope and wrapping
 * it in MainRepositoryImpl. This is the same DAO type the task item repository uses.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.data.local.database.dao.TaskItemDao
import com.caltarex.pomodoro.data.repository.MainRepositoryImpl
import com.caltarex.pomodoro.domain.repository.MainRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainRepositoryProvider : (Scope, ParametersHolder) -> MainRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainRepository {
        val taskItemDao: TaskItemDao = scope.get()
        return MainRepositoryImpl(taskItemDao)
    }
}
