/*
 * Builds an AddPomodoroUseCase for Koin by resolving its PomodoroRepository from the given scope;
 * the parameters holder goes unused, and scope.get throws if no repository is bound.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.PomodoroRepository
import com.caltarex.pomodoro.domain.use_case.pomodoro.AddPomodoroUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddPomodoroUseCaseDefinition : (Scope, ParametersHolder) -> AddPomodoroUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AddPomodoroUseCase = AddPomodoroUseCase(
		scope.get<PomodoroRepository>()
	)
}
