/*
 * Renders the main timer and task screen from two observed UI states and routes every user event
 * back to the view model. It also applies the user's long, short and pomodoro durations when the
 * time type changes. Durations are fixed at construction, so each new set of values needs a new
 * instance.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.caltarex.pomodoro.core.time.Time

internal class MainScreenContentLambda(
    private val modifier: Modifier,
    private val innerPadding: PaddingValues,
    private val onAddTaskButtonClicked: () -> Unit,
    private val uiState: State<MainUiState>,
    private val favoriteTaskUiState: State<FavoriteTaskUiState>,
    private val long: Long?,
    private val short: Long?,
    private val pomodoro: Long?,
    private val viewModel: MainViewModel
) {
    @Composable
    operator fun invoke() {
        // Reading uiState.value inside the composable subscribes it, so any state change triggers
        // recomposition with fresh values.
        val leftTime = uiState.value.leftTime
        val runningTimeType: Time = uiState.value.runningTimeType
        val timeProgress = uiState.value.timeProgress
        val timerIsRunning = uiState.value.timerIsRunning
        val favouriteTasks = favoriteTaskUiState.value.favouriteTasks
        // Scaffold padding is added on top of the given modifier; restart, pause, task update and
        // done callbacks go straight to the view model.
        MainScreenContent(
            modifier = modifier.padding(innerPadding),
            onSelectedTimeTypeChanged = { timeType ->
                if (long != null && short != null && pomodoro != null) {
                    // Each type takes its own duration, e.g. picking Short applies the short value
                    // rather than long or pomodoro.
                    when (timeType) {
                        is Time.Long -> {
                            timeType.setTime(long)
                        }

                        is Time.Short -> {
                            timeType.setTime(short)
                        }

                        is Time.Pomodoro -> {
                            timeType.setTime(pomodoro)
                        }
                    }
                    // Runs after setTime, so the view model gets the same instance setTime was
                    // just called on.
                    viewModel.updateCurrentTime(timeType)
                }
            },
            leftTime = leftTime,
            timeProgress = timeProgress,
            selectedTimeType = runningTimeType,
            timerIsRunning = timerIsRunning,
            onTimerRestarted = { viewModel.restart() },
            onTimerPauseOrContinue = { viewModel.pauseOrPlayTimer() },
            favouriteTasks = favouriteTasks,
            onTaskUpdate = { task -> viewModel.updateTask(task) },
            onDoneTaskSelected = { taskItem ->
                viewModel.onDoneTask(taskItem)
            },
            onAddTaskButtonClicked = onAddTaskButtonClicked
        )
    }
}
