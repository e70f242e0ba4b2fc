/*
 * Covers the task detail flow: creating a task in a chosen category, editing its name and
 * category, and the error state for an id with no task. pick and the shared helpers drive the UI.
 * Use cases taken from the Koin container seed data directly, without going through the screen.
 */
package com.caltarex.pomodoro

import android.os.Looper
import androidx.compose.ui.test.*
import com.caltarex.pomodoro.data.local.database.entity.CategoryEntity
import com.caltarex.pomodoro.domain.use_case.category.AddCategoryUseCase
import com.caltarex.pomodoro.presentation.screen.task.TaskDetailUIState
import com.caltarex.pomodoro.presentation.screen.task.TaskDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

class TaskDetailTest : AppTest() {

    /**
     * Clicks the control that shows the current value, then clicks the option to switch to.
     */
    private fun pick(from: String, to: String) {
        rule.onNodeWithText(from).performClick()
        rule.onNodeWithText(to).performClick()
    }

    @Test
    fun newTaskIsSavedThenEditedIntoAnotherCategory() {
        openFromDrawer("My Tasks", "General")
        runBlocking { GlobalContext.get().get<AddCategoryUseCase>()(CategoryEntity(categoryName = "Work")) }
        waitForText("Work")

        rule.onNodeWithText("New task").performClick()
        val save = rule.onNodeWithText("Save")
        val field = rule.onNode(hasSetTextAction())
        // Save stays disabled while the name is empty.
        save.assertIsNotEnabled()
        field.performTextInput("Draft plan")
        pick("General", "Work")
        save.assertIsEnabled().performClick()
        tile("Work", "1 tasks")
        // The list on screen still shows General, so the task saved in Work is absent until Work
        // is clicked.
        rule.onNodeWithText("Draft plan").assertDoesNotExist()
        rule.onNodeWithText("Work").performClick()
        waitForText("Draft plan")

        rule.onNodeWithText("Draft plan").performClick()
        waitForText("Edit task")
        field.assert(hasText("Draft plan"))
        // A name made only of a space must also keep Save disabled.
        field.performTextReplacement(" ")
        save.assertIsNotEnabled()
        field.performTextReplacement("Final plan")
        pick("Work", "General")
        save.assertIsEnabled().performClick()
        tile("General", "1 tasks")
        tile("Work", "0 tasks")
        rule.onNodeWithText("General").performClick()
        waitForText("Final plan")
    }

    @Test
    fun unknownTaskIdGivesError() {
        waitForText("25:00")
        val viewModel = GlobalContext.get().get<TaskDetailViewModel>()
        // 999 is an id with no stored task.
        viewModel.load(999, null)
        rule.waitUntil(5_000) {
            // Idling the Robolectric main looper runs pending work, so uiState can change while
            // the test waits.
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.uiState.value is TaskDetailUIState.Error
        }
        assertEquals(TaskDetailUIState.Error("Task not found"), viewModel.uiState.value)
    }
}
