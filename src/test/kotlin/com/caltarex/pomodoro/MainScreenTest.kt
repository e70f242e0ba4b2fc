/*
 * Uses the main timer screen the way a user would, after each test first waits for 25:00. It
 * covers drawer navigation, counting down with pause, resume and restart, a completed pomodoro
 * being stored and raising the review prompt, and favourite tasks being finished or unstarred from
 * the main screen. Timer time moves only when the test advances the paused main looper with idle.
 * Results are checked on screen and by reading repositories and DataStore from the global Koin
 * context.
 */
package com.caltarex.pomodoro

import android.os.Looper
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity
import com.caltarex.pomodoro.data.local.preference.IN_APP_REVIEW_SHOWN
import com.caltarex.pomodoro.data.local.preference.dataStore
import com.caltarex.pomodoro.domain.repository.PomodoroRepository
import com.caltarex.pomodoro.domain.repository.TaskItemRepository
import com.caltarex.pomodoro.domain.use_case.task.AddTaskItemUseCase
import com.caltarex.pomodoro.presentation.screen.main.MainViewModel
import com.caltarex.pomodoro.review.ShouldShowInAppReviewUseCase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

class MainScreenTest : AppTest() {

    /**
     * Lets the timer run for that many seconds: its ticks are delays on the main looper.
     */
    private fun idle(seconds: Int) = repeat(seconds) {
        // Runs what is already due before advancing one second, so the tick posted by the previous
        // second is handled.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Before
    fun startTimerScreen() = waitForText("25:00")

    @Test
    fun drawerReachesEachScreenAndBack() {
        // Choosing Timers from the drawer keeps the timer screen shown, and its drawer item is
        // marked selected.
        openFromDrawer("Timers", "25:00")
        rule.onNodeWithText("Timers").assertIsSelected()
        for ((item, shown) in listOf(
            "Settings" to "Pomodoro (minutes)",
            "Status" to "Pomodoros this week",
            "My Tasks" to "General"
        )) {
            // Each pair holds a drawer item and a text that only its screen shows. Back must
            // return to the timer every time.
            openFromDrawer(item, shown)
            rule.onNodeWithContentDescription("Back").performClick()
            waitForText("25:00")
        }
    }

    @Test
    fun timerCountsDownPausesContinuesAndRestarts() {
        // A pick is ignored until the screen has read the durations that the app stores at start.
        waitUntil {
            rule.onNodeWithText("Short break").performClick()
            rule.onAllNodesWithText("05:00").fetchSemanticsNodes().isNotEmpty()
        }
        // Pomodoro text may also appear elsewhere, so the clickable node is chosen.
        rule.onNode(hasText("Pomodoro") and hasClickAction()).performClick()
        rule.onNodeWithContentDescription("Start").performClick()
        // Three seconds of running move 25:00 to 24:57.
        idle(3)
        waitForText("24:57")
        rule.onNodeWithContentDescription("Pause").performClick()
        // Five seconds while paused leave the time at 24:57.
        idle(5)
        waitForText("24:57")
        rule.onNodeWithContentDescription("Start").performClick()
        // One more second of running gives 24:56.
        idle(1)
        waitForText("24:56")
        // Restart returns to 25:00 without counting on.
        rule.onNodeWithContentDescription("Restart").performClick()
        waitForText("25:00")
    }

    @Test
    fun finishedPomodoroIsStoredAndDrivesTheReviewPrompt() {
        val koin = GlobalContext.get()
        rule.onNodeWithContentDescription("Start").performClick()
        // 25 × 60 = 1500 seconds, a full pomodoro, after which the timer shows 25:00 again.
        idle(25 * 60)
        waitForText("25:00")
        // Exactly one pomodoro must be stored.
        assertEquals(1, runBlocking { koin.get<PomodoroRepository>().getAllPomodoro().first().size })

        val viewModel = koin.get<MainViewModel>()
        waitUntil { viewModel.showInAppReview.value }
        // The prompt hides at once, but the shown flag is written to DataStore later, so the next
        // lines wait for it.
        viewModel.onSoftReviewNeverAsk()
        assertFalse(viewModel.showInAppReview.value)
        waitUntil { runBlocking { context.dataStore.data.first()[IN_APP_REVIEW_SHOWN] } == true }
        assertFalse(runBlocking { koin.get<ShouldShowInAppReviewUseCase>()() })
    }

    @Test
    fun favouriteTasksAreListedStarredOffAndFinished() {
        val koin = GlobalContext.get()
        runBlocking {
            // Write gets the earlier createdDate, and the test expects its row first: the first
            // click finishes Write.
            koin.get<AddTaskItemUseCase>()(TaskItemEntity(taskName = "Write", createdDate = 1, isFavorite = true))
            koin.get<AddTaskItemUseCase>()(TaskItemEntity(taskName = "Read", createdDate = 2, isFavorite = true))
        }
        waitForText("Read")
        // Each favourite row: the finish button, then the star; both read "Add task".
        rule.onAllNodesWithContentDescription("Add task")[0].performClick()
        // The count drops once Write's row has gone.
        waitUntil { rule.onAllNodesWithContentDescription("Add task").fetchSemanticsNodes().size == 2 }
        // The second node is Read's star, so this unstars Read without finishing it.
        rule.onAllNodesWithContentDescription("Add task")[1].performClick()
        // The "Add task" button also stands below a non-empty list, so wait for the row to go.
        waitUntil { rule.onAllNodesWithText("Read").fetchSemanticsNodes().isEmpty() }
        // Tasks are read back from storage and looked up by name.
        val tasks = runBlocking { koin.get<TaskItemRepository>().getAllTasks().first() }.associateBy { it.taskName }
        assertTrue(tasks.getValue("Write").isCompleted)
        assertNotNull(tasks.getValue("Write").finishTime)
        assertFalse(tasks.getValue("Read").isFavorite)
        assertFalse(tasks.getValue("Read").isCompleted)

        // With no favourites left, this button should lead to the screen that shows General.
        rule.onNodeWithText("Add task").performClick()
        waitForText("General")
    }
}
