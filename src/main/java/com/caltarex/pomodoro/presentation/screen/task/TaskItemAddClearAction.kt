/*
 * Resets the shared text-field state to an empty value when invoked, so the object can serve
 * directly as a click handler.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TaskItemAddClearAction(
    private val text: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        text.value = TextFieldValue("")
    }
}
