/*
 * Supplies Koin with a DeleteTaskItemUseCase built around the TaskItemRepository found in the
 * given scope; injection parameters are ignored, so every call needs that repository to be
 * registered.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.TaskItemRepository
import com.caltarex.pomodoro.domain.use_case.task.DeleteTaskItemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteTaskItemUseCaseDefinition : (Scope, ParametersHolder) -> DeleteTaskItemUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteTaskItemUseCase = DeleteTaskItemUseCase(
		scope.get<TaskItemRepository>()
	)
}
