/*
 * Builds a ShouldShowInAppReviewUseCase for Koin from two scope lookups, a PomodoroRepository and
 * an Android Context; parameters are ignored, and both bindings must exist or resolution throws.
 */
package com.caltarex.pomodoro.di

import android.content.Context
import com.caltarex.pomodoro.domain.repository.PomodoroRepository
import com.caltarex.pomodoro.review.ShouldShowInAppReviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldShowInAppReviewUseCaseDefinition :
		(Scope, ParametersHolder) -> ShouldShowInAppReviewUseCase {
  /**
   * Arguments are resolved and passed in constructor order, repository first and Context second,
   * so reordering the constructor requires reordering these lookups.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldShowInAppReviewUseCase =
      ShouldShowInAppReviewUseCase(
		scope.get<PomodoroRepository>(),
		scope.get<Context>()
	)
}
