/*
 * Builds a GetPomodoroByFinishUserCase for Koin around the PomodoroRepository obtained from the
 * calling scope; no injection parameters are read, so the repository binding is the only
 * requirement for construction.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.PomodoroRepository
import com.caltarex.pomodoro.domain.use_case.pomodoro.GetPomodoroByFinishUserCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPomodoroByFinishUserCaseDefinition : (Scope, ParametersHolder) -> GetPomodoroByFinishUserCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetPomodoroByFinishUserCase = GetPomodoroByFinishUserCase(
		scope.get<PomodoroRepository>()
	)
}
