/*
 * The week start is computed once per call, so a collected Flow keeps that Monday as its bound
 * even after the week rolls over.
 */
package com.caltarex.pomodoro.domain.use_case.pomodoro

import com.caltarex.pomodoro.core.time.currentWeekStart
import com.caltarex.pomodoro.domain.repository.PomodoroRepository

class GetCurrentWeekPomodoroListUseCase(private val repository: PomodoroRepository) {
    /**
     * Finished pomodoros since this week's Monday.
     */
    operator fun invoke() = repository.getFinishedPomodoroSince(currentWeekStart())
}
