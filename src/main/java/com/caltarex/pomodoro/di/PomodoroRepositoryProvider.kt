/*
 * Builds the pomodoro repository for Koin by resolving the pomodoro DAO from the scope and
 * wrapping it in PomodoroRepositoryImpl. The call parameters are ignored.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.data.local.database.dao.PomodoroDao
import com.caltarex.pomodoro.data.repository.PomodoroRepositoryImpl
import com.caltarex.pomodoro.domain.repository.PomodoroRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PomodoroRepositoryProvider : (Scope, ParametersHolder) -> PomodoroRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PomodoroRepository {
        val pomodoroDao: PomodoroDao = scope.get()
        return PomodoroRepositoryImpl(pomodoroDao)
    }
}
