/*
 * Hands the pomodoro DAO to Koin by resolving the Room database from the scope and returning its
 * pomodoroDao(). The call parameters are not read.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.data.local.database.PomodoroDatabase
import com.caltarex.pomodoro.data.local.database.dao.PomodoroDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PomodoroDaoProvider : (Scope, ParametersHolder) -> PomodoroDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PomodoroDao {
        val pomodoroDatabase: PomodoroDatabase = scope.get()
        return pomodoroDatabase.pomodoroDao()
    }
}
