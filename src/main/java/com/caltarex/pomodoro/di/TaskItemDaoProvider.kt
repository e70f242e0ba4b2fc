/*
 * Hands the task item DAO to Koin by resolving the Room database from the scope and returning its
 * taskItemDao(). No call parameters are read.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.data.local.database.PomodoroDatabase
import com.caltarex.pomodoro.data.local.database.dao.TaskItemDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskItemDaoProvider : (Scope, ParametersHolder) -> TaskItemDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskItemDao {
        val pomodoroDatabase: PomodoroDatabase = scope.get()
        return pomodoroDatabase.taskItemDao()
    }
}
