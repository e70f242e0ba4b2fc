/*
 * Produces a GetAllCategoryWithTasksUseCase for Koin, wiring in the CategoryRepository looked up
 * from the given scope; parameters passed by the caller are ignored, and a missing repository
 * definition stops construction.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.CategoryRepository
import com.caltarex.pomodoro.domain.use_case.category.GetAllCategoryWithTasksUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllCategoryWithTasksUseCaseDefinition : (Scope, ParametersHolder) -> GetAllCategoryWithTasksUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetAllCategoryWithTasksUseCase = GetAllCategoryWithTasksUseCase(
		scope.get<CategoryRepository>()
	)
}
