/*
 * Creates a GetTaskByIdUseCase for Koin with the TaskItemRepository resolved from the scope; the
 * task id is not read from the parameters holder, which goes unused here.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.TaskItemRepository
import com.caltarex.pomodoro.domain.use_case.task.GetTaskByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetTaskByIdUseCaseDefinition : (Scope, ParametersHolder) -> GetTaskByIdUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetTaskByIdUseCase = GetTaskByIdUseCase(
		scope.get<TaskItemRepository>()
	)
}
