package com.caltarex.pomodoro.presentation.screen.main

import com.caltarex.pomodoro.core.time.Time

/**
 * leftTime is in milliseconds; timeProgress runs from 1 (full) down to 0.
 */
data class MainUiState(
    val runningTimeType: Time = Time.Pomodoro(),
    val leftTime: Long = runningTimeType.timeMillis,
    val timeProgress: Float = 1f,
    val timerIsRunning: Boolean = false,
)
