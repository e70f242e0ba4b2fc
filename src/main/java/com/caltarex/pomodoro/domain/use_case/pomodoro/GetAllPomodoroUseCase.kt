/*
 * Flow of every stored pomodoro, finished or not, passed through unchanged.
 */
package com.caltarex.pomodoro.domain.use_case.pomodoro

import com.caltarex.pomodoro.domain.repository.PomodoroRepository

class GetAllPomodoroUseCase(private val repository: PomodoroRepository) {
    operator fun invoke() = repository.getAllPomodoro()
}
