/*
 * Creates a GetCategoryByIdUseCase for Koin using the CategoryRepository resolved from the scope;
 * the id is not taken from the parameters holder here, which this definition ignores entirely.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.CategoryRepository
import com.caltarex.pomodoro.domain.use_case.category.GetCategoryByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCategoryByIdUseCaseDefinition : (Scope, ParametersHolder) -> GetCategoryByIdUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetCategoryByIdUseCase = GetCategoryByIdUseCase(
		scope.get<CategoryRepository>()
	)
}
