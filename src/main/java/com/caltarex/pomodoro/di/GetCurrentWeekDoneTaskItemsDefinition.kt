/*
 * Gives Koin a GetCurrentWeekDoneTaskItems instance built from the TaskItemRepository resolved in
 * the given scope; the parameters holder is ignored, and each invocation constructs a fresh object
 * around that repository.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.TaskItemRepository
import com.caltarex.pomodoro.domain.use_case.task.GetCurrentWeekDoneTaskItems
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCurrentWeekDoneTaskItemsDefinition : (Scope, ParametersHolder) -> GetCurrentWeekDoneTaskItems {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetCurrentWeekDoneTaskItems = GetCurrentWeekDoneTaskItems(
		scope.get<TaskItemRepository>()
	)
}
