/*
 * Constructs a GetAllCategoryUseCase for Koin from the CategoryRepository resolved in the scope;
 * the parameters holder is not read, and resolution throws when no CategoryRepository definition
 * exists.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.CategoryRepository
import com.caltarex.pomodoro.domain.use_case.category.GetAllCategoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllCategoryUseCaseDefinition : (Scope, ParametersHolder) -> GetAllCategoryUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetAllCategoryUseCase = GetAllCategoryUseCase(
		scope.get<CategoryRepository>()
	)
}
