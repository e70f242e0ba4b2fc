/*
 * Creates a ShowedInAppReviewUseCase for Koin whose only dependency is the Android Context
 * resolved from the scope; the parameters holder is ignored, and construction fails without a
 * Context binding.
 */
package com.caltarex.pomodoro.di

import android.content.Context
import com.caltarex.pomodoro.review.ShowedInAppReviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowedInAppReviewUseCaseDefinition :
    (Scope, ParametersHolder) -> ShowedInAppReviewUseCase {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ShowedInAppReviewUseCase =
      ShowedInAppReviewUseCase(
        scope.get<Context>()
    )
}
