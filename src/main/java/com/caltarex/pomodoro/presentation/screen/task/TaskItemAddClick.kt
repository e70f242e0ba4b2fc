/*
 * Submits the current text as a new TaskItem stamped with the current time, then clears the field
 * every time.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.caltarex.pomodoro.core.model.TaskItem

internal class TaskItemAddClick(
    private val onAddItem: (TaskItem) -> Unit,
    private val textState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        // Blank input such as "   " adds nothing, but the line below still clears it.
        if (textState.value.text.isNotBlank()) {
            onAddItem(TaskItem(taskName = textState.value.text, createdDate = System.currentTimeMillis()))
        }
        textState.value = TextFieldValue()
    }
}
