/*
 * Supplies Koin with a GetTasksUseCase backed by the TaskItemRepository looked up in the given
 * scope; injection parameters are ignored, and an unregistered repository makes scope.get throw.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.TaskItemRepository
import com.caltarex.pomodoro.domain.use_case.task.GetTasksUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetTasksUseCaseDefinition : (Scope, ParametersHolder) -> GetTasksUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetTasksUseCase = GetTasksUseCase(
		scope.get<TaskItemRepository>()
	)
}
