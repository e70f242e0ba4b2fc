/*
 * Builds an UpdateTaskItemUseCase for Koin around the TaskItemRepository taken from the calling
 * scope; parameters passed at injection are ignored, and a missing repository binding makes the
 * lookup throw.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.TaskItemRepository
import com.caltarex.pomodoro.domain.use_case.task.UpdateTaskItemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateTaskItemUseCaseDefinition : (Scope, ParametersHolder) -> UpdateTaskItemUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateTaskItemUseCase = UpdateTaskItemUseCase(
		scope.get<TaskItemRepository>()
	)
}
