/*
 * Resets the shared text state to an empty TextFieldValue, which also resets selection to zero and
 * clears composition.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class TaskItemAddClear(
    private val textState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        textState.value = TextFieldValue("")
    }
}
