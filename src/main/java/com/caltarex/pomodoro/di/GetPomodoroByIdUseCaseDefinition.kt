/*
 * Builds a GetPomodoroByIdUseCase for Koin as a named function object. It takes the repository
 * from the scope in which the use case is resolved.
 */
package com.caltarex.pomodoro.di

import com.caltarex.pomodoro.domain.repository.PomodoroRepository
import com.caltarex.pomodoro.domain.use_case.pomodoro.GetPomodoroByIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPomodoroByIdUseCaseDefinition :
    (Scope, ParametersHolder) -> GetPomodoroByIdUseCase {
    /**
     * The parameters passed at lookup are ignored, and the repository is fetched with no qualifier
     * and no parameters.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetPomodoroByIdUseCase =
        GetPomodoroByIdUseCase(
            repository = scope.get<PomodoroRepository>(
                qualifier = null,
                parameters = null
            )
        )
}
