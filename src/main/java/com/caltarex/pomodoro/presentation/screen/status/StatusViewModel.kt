package com.caltarex.pomodoro.presentation.screen.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarex.pomodoro.domain.use_case.pomodoro.GetCurrentWeekPomodoroListUseCase
import com.caltarex.pomodoro.domain.use_case.task.GetCurrentWeekDoneTaskItems
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.Calendar

/**
 * Backs the status screen: this week's finished pomodoros and done tasks, counted per weekday.
 */
class StatusViewModel(
    getCurrentWeekPomodoroListUseCase: GetCurrentWeekPomodoroListUseCase,
    getCurrentWeekDoneTaskItems: GetCurrentWeekDoneTaskItems,
) : ViewModel() {

    val pomodoroCounts: StateFlow<List<Pair<Int, Int>>> = getCurrentWeekPomodoroListUseCase()
        .map { list -> countByWeekday(list.map { it.finishTime }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, countByWeekday(emptyList()))

    // A done task without a finish time cannot be placed on a day, so it is left out.
    val doneTaskCounts: StateFlow<List<Pair<Int, Int>>> = getCurrentWeekDoneTaskItems()
        .map { list -> countByWeekday(list.mapNotNull { it.finishTime }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, countByWeekday(emptyList()))
}

/**
 * Seven pairs (weekday, count), weekday 0 = Monday through 6 = Sunday, counting the epoch-ms times
 * that fall on each weekday in the default time zone.
 */
internal fun countByWeekday(times: List<Long>): List<Pair<Int, Int>> {
    val counts = IntArray(7)
    val calendar = Calendar.getInstance()
    for (time in times) {
        calendar.timeInMillis = time
        // Calendar.SUNDAY is 1 and Calendar.MONDAY is 2, so this maps Monday to 0 and Sunday to 6.
        counts[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7]++
    }
    return counts.mapIndexed { weekday, count -> weekday to count }
}
