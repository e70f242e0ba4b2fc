/*
 * Reads one pomodoro by id; the result is null when no row matches.
 */
package com.caltarex.pomodoro.domain.use_case.pomodoro

import com.caltarex.pomodoro.domain.repository.PomodoroRepository

class GetPomodoroByIdUseCase(private val repository: PomodoroRepository) {
    suspend operator fun invoke(id: Int) = repository.getPomodoroById(id)
}
