/*
 * Builds a GetAllPomodoroUseCase for Koin by pulling the PomodoroRepository out of the calling
 * scope; injection parameters are never consulted, and an unregistered repository makes scope.get
 * throw.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.PomodoroRepository
import com.caltarex.pomodoro.domain.use_case.pomodoro.GetAllPomodoroUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllPomodoroUseCaseDefinition : (Scope, ParametersHolder) -> GetAllPomodoroUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetAllPomodoroUseCase = GetAllPomodoroUseCase(
		scope.get<PomodoroRepository>()
	)
}
