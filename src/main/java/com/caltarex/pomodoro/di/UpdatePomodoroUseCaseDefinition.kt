/*
 * Constructs an UpdatePomodoroUseCase for Koin using the PomodoroRepository resolved from the
 * given scope; injection parameters are ignored, and a missing repository definition makes the
 * scope lookup throw.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.PomodoroRepository
import com.caltarex.pomodoro.domain.use_case.pomodoro.UpdatePomodoroUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdatePomodoroUseCaseDefinition : (Scope, ParametersHolder) -> UpdatePomodoroUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): UpdatePomodoroUseCase = UpdatePomodoroUseCase(
		scope.get<PomodoroRepository>()
	)
}
