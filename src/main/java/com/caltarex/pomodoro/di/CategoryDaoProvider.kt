/*
 * Hands the category DAO to Koin by asking the scope for the Room database and returning that
 * database's taskCategoryDao().
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.data.local.database.PomodoroDatabase
import com.caltarex.pomodoro.data.local.database.dao.CategoryDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CategoryDaoProvider : (Scope, ParametersHolder) -> CategoryDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryDao {
        // Koin throws here if no PomodoroDatabase definition is registered.
        val pomodoroDatabase: PomodoroDatabase = scope.get()
        return pomodoroDatabase.taskCategoryDao()
    }
}
