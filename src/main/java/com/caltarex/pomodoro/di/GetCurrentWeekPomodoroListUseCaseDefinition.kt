/*
 * Constructs a GetCurrentWeekPomodoroListUseCase for Koin, passing it the PomodoroRepository
 * resolved from the scope; parameters supplied at injection are ignored, and a missing repository
 * definition makes the lookup throw before construction.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.PomodoroRepository
import com.caltarex.pomodoro.domain.use_case.pomodoro.GetCurrentWeekPomodoroListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCurrentWeekPomodoroListUseCaseDefinition : (Scope, ParametersHolder) -> GetCurrentWeekPomodoroListUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetCurrentWeekPomodoroListUseCase = GetCurrentWeekPomodoroListUseCase(
		scope.get<PomodoroRepository>()
	)
}
