/*
 * Exercises the task screen: adding and renaming categories in a scrollable row, and adding,
 * starring, finishing and clearing tasks. stored waits on a use case's flow until the database
 * reflects each change, so the checks cover both the screen and storage. The helpers narrow the
 * matchers to the dialog field, or to a button inside one task row, in places where matching on
 * text alone would be ambiguous.
 */
package com.caltarex.pomodoro

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.*
import androidx.compose.ui.text.AnnotatedString
import com.caltarex.pomodoro.data.local.database.entity.CategoryEntity
import com.caltarex.pomodoro.domain.use_case.category.AddCategoryUseCase
import com.caltarex.pomodoro.domain.use_case.category.GetAllCategoryUseCase
import com.caltarex.pomodoro.domain.use_case.task.GetTasksUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class TaskScreenTest : AppTest() {
    /**
     * Blocks until the first emission that passes ok and returns it; if none arrives within 5
     * seconds, withTimeout throws instead.
     */
    private fun <T> stored(flow: Flow<T>, ok: (T) -> Boolean) = runBlocking { withTimeout(5_000) { flow.first(ok) } }
    private fun dialogField() = rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog()))
    private fun saveCategory(name: String) {
        dialogField().performTextReplacement(name)
        rule.onNodeWithText("Save").performClick()
        // Each save must close the dialog, even for input that adds nothing.
        rule.onNode(isDialog()).assertDoesNotExist()
    }
    private fun inRow(button: String, task: String) = rule.onNode(hasContentDescription(button) and hasParent(hasText(task)))

    private fun openTasks() = openFromDrawer("My Tasks", "General")

    @Test
    fun categoriesAreAddedAndRenamed() {
        openTasks()
        tile("General", "0 tasks")
        // The category row is the node that has a horizontal scroll range; Add category may sit
        // beyond its visible end.
        val row = rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
        row.performScrollToNode(hasText("Add category"))
        rule.onNodeWithText("Add category").performClick()
        // A blank name closes the dialog but adds no category, as the stored list below holds only
        // General and Work.
        saveCategory(" ")
        row.performScrollToNode(hasText("Add category"))
        rule.onNodeWithText("Add category").performClick()
        saveCategory("Work")
        waitForText("Work")
        tile("Work", "0 tasks")
        val categories = GlobalContext.get().get<GetAllCategoryUseCase>()()
        // Waits until a category named done is stored, then returns all category names in stored
        // order.
        val names = { done: String -> stored(categories) { l -> l.any { it.categoryName == done } }.map { it.categoryName } }
        assertEquals(listOf("General", "Work"), names("Work"))

        // A long press opens the same dialog, filled with the current name.
        rule.onNodeWithText("Work").performTouchInput { longClick() }
        dialogField().assert(hasText("Work"))
        saveCategory("Home")
        waitForText("Home")
        rule.onNodeWithText("Work").assertDoesNotExist()
        assertEquals(listOf("General", "Home"), names("Home"))
    }

    @Test
    fun tasksAreAddedStarredFinishedAndCleared() {
        openTasks()
        runBlocking { GlobalContext.get().get<AddCategoryUseCase>()(CategoryEntity(categoryName = "Home")) }
        waitForText("Home")
        rule.onNodeWithText("Home").performClick()
        val field = rule.onNode(hasSetTextAction())
        val add = rule.onNode(hasContentDescription("Add task") and !hasContentDescription("Favorite"))
        field.performTextInput("Call Ann")
        // The action key adds the typed task and empties the field. Pressing it again on the empty
        // field adds nothing, so Home ends up with three tasks.
        field.performImeAction()
        field.assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("")))
        field.performImeAction()
        field.performTextInput("Write report")
        add.performClick()
        waitForText("Write report")
        val long = "b".repeat(23)
        // Input of 24 characters is refused and leaves the field empty, while the 23 characters
        // typed next are kept.
        field.performTextInput("a".repeat(24))
        field.performTextInput(long)
        field.assert(hasText(long))
        add.performClick()
        tile("Home", "3 tasks")
        tile("General", "0 tasks")

        val tasks = GlobalContext.get().get<GetTasksUseCase>()()
        inRow("Favorite", "Write report").performClick()
        stored(tasks) { list -> list.single { it.taskName == "Write report" }.isFavorite }

        val before = System.currentTimeMillis()
        // Finishing removes the task from the list and stores a finish time no earlier than
        // before.
        inRow("Finish task", long).performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText(long).fetchSemanticsNodes().isEmpty() }
        val done = stored(tasks) { list -> list.single { it.taskName == long }.isCompleted }.single { it.taskName == long }
        assertTrue((done.finishTime ?: 0L) >= before)

        rule.onNodeWithText("Clear list").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Write report").fetchSemanticsNodes().isEmpty() }
        // Clearing removes both unfinished tasks from storage and keeps only the finished one.
        assertEquals(listOf(long), stored(tasks) { l -> l.none { it.taskName == "Write report" } }.map { it.taskName })
    }
}
