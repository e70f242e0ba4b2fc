/*
 * The week start is computed once per call, so the returned Flow keeps that bound for as long as
 * it is collected.
 */
package com.caltarex.pomodoro.domain.use_case.task

import com.caltarex.pomodoro.core.time.currentWeekStart
import com.caltarex.pomodoro.domain.repository.TaskItemRepository

class GetCurrentWeekDoneTaskItems(private val repository: TaskItemRepository) {
    /**
     * Tasks finished since this week's Monday.
     */
    operator fun invoke() = repository.getDoneTasksSince(currentWeekStart())
}
