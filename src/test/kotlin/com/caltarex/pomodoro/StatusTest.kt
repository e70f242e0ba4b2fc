/*
 * Seeds pomodoros and finished tasks at chosen times, then checks that the status view model
 * buckets this week's records by weekday. A second test checks that the drawer opens the status
 * screen with both chart titles.
 */
package com.caltarex.pomodoro

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import com.caltarex.pomodoro.core.time.currentWeekStart
import com.caltarex.pomodoro.data.local.database.entity.PomodoroEntity
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity
import com.caltarex.pomodoro.domain.use_case.pomodoro.InsertPomodoroUseCase
import com.caltarex.pomodoro.domain.use_case.task.AddTaskItemUseCase
import com.caltarex.pomodoro.presentation.screen.status.StatusViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

class StatusTest : AppTest() {

    @Test
    fun viewModelCountsThisWeeksRecordsPerWeekday() {
        val koin = GlobalContext.get()
        // 43_200_000 ms is 12 hours, so this is noon on the day that currentWeekStart returns.
        val mondayNoon = currentWeekStart() + 43_200_000L
        // Monday twice, Wednesday once, and last week's Saturday, which must not count.
        runBlocking {
            // Each offset counts days of 86_400_000 ms. The offset 2 lands on Wednesday noon, and
            // -2 lands two days before the week start.
            listOf(0, 0, 2, -2).map { mondayNoon + it * 86_400_000L }.forEach {
                koin.get<InsertPomodoroUseCase>()(PomodoroEntity(finishTime = it))
                koin.get<AddTaskItemUseCase>()(TaskItemEntity(taskName = "t", createdDate = 0, isCompleted = true, finishTime = it))
            }
        }
        val viewModel = koin.get<StatusViewModel>()
        // The counts fill in asynchronously, so the test waits until both lists have a nonzero
        // entry before comparing.
        waitUntil { listOf(viewModel.pomodoroCounts, viewModel.doneTaskCounts).all { f -> f.value.any { it.second > 0 } } }
        // Each entry pairs a weekday index with its count: index 0 gets 2, index 2 gets 1, and
        // every other index gets 0.
        val expected = listOf(2, 0, 1, 0, 0, 0, 0).withIndex().map { it.index to it.value }
        assertEquals(expected, viewModel.pomodoroCounts.value)
        assertEquals(expected, viewModel.doneTaskCounts.value)
    }

    @Test
    fun drawerOpensStatusWithBothCharts() {
        openFromDrawer("Status", "Pomodoros this week")
        rule.onNodeWithText("Pomodoros this week").assertIsDisplayed()
        rule.onNodeWithText("Tasks done this week").assertIsDisplayed()
    }
}
