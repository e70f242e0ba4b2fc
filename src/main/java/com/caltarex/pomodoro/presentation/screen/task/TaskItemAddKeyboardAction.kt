package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.caltarex.pomodoro.core.model.TaskItem

internal class TaskItemAddKeyboardAction(
    private val onAddItem: (TaskItem) -> Unit,
    private val textState: MutableState<TextFieldValue>
) : (KeyboardActionScope) -> Unit {
    /**
     * Uses the same blank check as TaskItemAddClick, and clears the field the same way.
     */
    override fun invoke(scope: KeyboardActionScope) {
        if (textState.value.text.isNotBlank()) {
            onAddItem(TaskItem(taskName = textState.value.text, createdDate = System.currentTimeMillis()))
        }
        textState.value = TextFieldValue()
    }
}
