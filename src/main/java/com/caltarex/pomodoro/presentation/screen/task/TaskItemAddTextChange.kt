/*
 * Filters text field edits before storing them in the shared text state.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TaskItemAddTextChange(
    private val textState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        // Input longer than 23 characters is ignored
        if (value.text.length <= 23) {
            textState.value = value
        }
    }
}
