/*
 * Stores a new pomodoro through the repository's insert, the same call that InsertPomodoroUseCase
 * makes.
 */
package com.caltarex.pomodoro.domain.use_case.pomodoro

import com.caltarex.pomodoro.data.local.database.entity.PomodoroEntity
import com.caltarex.pomodoro.domain.repository.PomodoroRepository

class AddPomodoroUseCase(private val repository: PomodoroRepository) {
    suspend operator fun invoke(pomodoro: PomodoroEntity) = repository.insertPomodoro(pomodoro)
}
