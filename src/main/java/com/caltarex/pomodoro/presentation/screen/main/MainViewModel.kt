/*
 * Runs the main screen's countdown timer and keeps its state in one MutableStateFlow that each
 * method replaces or updates. pauseOrPlayTimer launches a coroutine that takes 1000 ms off
 * leftTime per tick. At zero, onTimerFinished rings a bell and resets to the full time of the same
 * type. After a pomodoro it also stores a finished entry and re-checks the review prompt. timerJob
 * is the only handle to that coroutine, so switching type and pausing both cancel it before
 * changing state.
 */
package com.caltarex.pomodoro.presentation.screen.main

import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarex.pomodoro.R
import com.caltarex.pomodoro.core.time.Time
import com.caltarex.pomodoro.data.local.database.entity.PomodoroEntity
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity
import com.caltarex.pomodoro.data.local.preference.dataStore
import com.caltarex.pomodoro.domain.repository.MainRepository
import com.caltarex.pomodoro.domain.use_case.pomodoro.InsertPomodoroUseCase
import com.caltarex.pomodoro.domain.use_case.task.UpdateTaskItemUseCase
import com.caltarex.pomodoro.review.ShouldShowInAppReviewUseCase
import com.caltarex.pomodoro.review.ShowedInAppReviewUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel(
    mainRepository: MainRepository,
    private val updateTaskItemUseCase: UpdateTaskItemUseCase,
    private val insertPomodoroUseCase: InsertPomodoroUseCase,
    private val shouldShowInAppReviewUseCase: ShouldShowInAppReviewUseCase,
    private val showedInAppReviewUseCase: ShowedInAppReviewUseCase,
    private val context: Context,
) : ViewModel() {

    private val _uiState = MutableStateFlow(MainUiState())
    val uiState: StateFlow<MainUiState> = _uiState

    /**
     * Started eagerly, so the repository is collected from construction on, and
     * FavoriteTaskUiState() shows until its first emission.
     */
    val favoriteTaskUiState: StateFlow<FavoriteTaskUiState> = mainRepository.getFavoriteTasks()
        .map { FavoriteTaskUiState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, FavoriteTaskUiState())

    private val _showInAppReview = MutableStateFlow(false)
    val showInAppReview: StateFlow<Boolean> = _showInAppReview

    private var timerJob: Job? = null

    init {
        checkInAppReview()
        // A stored duration reaches the timer while it stands at the full time of its type.
        viewModelScope.launch {
            context.dataStore.data.collect { preferences ->
                val state = _uiState.value
                val stored = preferences[state.runningTimeType.prefKey]
                // Both checks keep a running or part-run timer from jumping to a new duration: the
                // timer must be stopped and leftTime must equal the type's full time.
                if (stored != null && !state.timerIsRunning && state.leftTime == state.runningTimeType.timeMillis) {
                    state.runningTimeType.setTime(stored)
                    _uiState.value = state.copy(leftTime = stored, timeProgress = 1f)
                }
            }
        }
    }

    fun updateCurrentTime(time: Time) {
        timerJob?.cancel()
        // A fresh state takes the default leftTime of time.timeMillis, progress 1 and not running,
        // so any earlier countdown is dropped.
        _uiState.value = MainUiState(runningTimeType = time)
    }

    fun restart() = updateCurrentTime(_uiState.value.runningTimeType)

    fun pauseOrPlayTimer() {
        if (_uiState.value.timerIsRunning) {
            // Cancelling also throws away the part of the current 1000 ms delay already waited, so
            // after resuming a full second passes before the next tick.
            timerJob?.cancel()
            _uiState.update { it.copy(timerIsRunning = false) }
            return
        }
        _uiState.update { it.copy(timerIsRunning = true) }
        timerJob = viewModelScope.launch {
            // If leftTime is already 0, the loop never runs and the finish path follows at once.
            while (_uiState.value.leftTime > 0) {
                delay(1000)
                _uiState.update {
                    val leftTime = (it.leftTime - 1000).coerceAtLeast(0)
                    val total = it.runningTimeType.timeMillis
                    // Example: with a 60,000 ms total, after 15 ticks leftTime is 45,000 and
                    // progress is 0.75. A total of 0 gives progress 0 instead of dividing by zero.
                    it.copy(leftTime = leftTime, timeProgress = if (total > 0) leftTime.toFloat() / total else 0f)
                }
            }
            onTimerFinished()
        }
    }

    private suspend fun onTimerFinished() {
        // MediaPlayer.create can return null, which the safe call skips.
        MediaPlayer.create(context, R.raw.bellring)?.start()
        val finished = _uiState.value.runningTimeType
        _uiState.value = MainUiState(runningTimeType = finished)
        if (finished is Time.Pomodoro) {
            insertPomodoroUseCase(PomodoroEntity(finishTime = System.currentTimeMillis()))
            checkInAppReview()
        }
    }

    private fun checkInAppReview() {
        viewModelScope.launch { _showInAppReview.value = shouldShowInAppReviewUseCase() }
    }

    fun updateTask(taskItem: TaskItemEntity) {
        viewModelScope.launch { updateTaskItemUseCase(taskItem) }
    }

    fun onDoneTask(taskItem: TaskItemEntity) =
        updateTask(taskItem.copy(isCompleted = true, finishTime = System.currentTimeMillis()))

    fun onSoftReviewAccepted() = onShowInAppReview()

    /**
     * Hides the prompt without recording it, so the next check may show it again.
     */
    fun onSoftReviewDismissed() {
        _showInAppReview.value = false
    }

    /**
     * Handled exactly like acceptance, so the review use cases see no difference between the two.
     */
    fun onSoftReviewNeverAsk() = onShowInAppReview()

    /**
     * The prompt was shown: it is hidden and recorded, so it does not come back.
     */
    fun onShowInAppReview() {
        _showInAppReview.value = false
        viewModelScope.launch { showedInAppReviewUseCase() }
    }
}
