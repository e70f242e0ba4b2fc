/*
 * Keyboard action handler for task entry that ignores its scope argument and hands off to
 * TaskItemAddClick on the shared text state.
 */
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
     * Adds and clears exactly as the add button does, through TaskItemAddClick.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // Each action builds a new TaskItemAddClick, so it reads textState as it is at that
        // moment.
        TaskItemAddClick(onAddItem, textState)()
    }
}
