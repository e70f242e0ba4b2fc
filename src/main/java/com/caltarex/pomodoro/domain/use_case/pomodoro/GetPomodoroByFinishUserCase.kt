/*
 * Flow of the pomodoros whose isFinished equals the argument, from the repository.
 */
package com.caltarex.pomodoro.domain.use_case.pomodoro

import com.caltarex.pomodoro.domain.repository.PomodoroRepository

class GetPomodoroByFinishUserCase(private val repository: PomodoroRepository) {
    operator fun invoke(isFinished: Boolean) = repository.getPomodoroByFinish(isFinished)
}
