/*
 * Creates an AddTaskItemUseCase for Koin, taking its TaskItemRepository from the calling scope;
 * any parameters passed at injection are ignored, and a missing repository binding fails
 * resolution.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.TaskItemRepository
import com.caltarex.pomodoro.domain.use_case.task.AddTaskItemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddTaskItemUseCaseDefinition : (Scope, ParametersHolder) -> AddTaskItemUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AddTaskItemUseCase = AddTaskItemUseCase(
		scope.get<TaskItemRepository>()
	)
}
