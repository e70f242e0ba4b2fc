/*
 * Builds a composable lambda for a text field's trailing slot that reads the shared text state
 * each time it composes and, when tapped, empties that state through TaskItemAddClearAction.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

// Trailing icon that clears the entered text; shown only while the text is not blank.
internal fun taskItemAddClearIcon(text: MutableState<TextFieldValue>): @Composable () -> Unit =
    {
        if (text.value.text.isNotBlank()) {
            // The click handler is remembered without keys, so one action object is created when
            // the icon enters composition and keeps the state it captured at that time.
            Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = "clear text",
                modifier = Modifier.clickable(
                    onClick = remember { TaskItemAddClearAction(text) }
                )
            )
        }
    }
