/*
 * Shows the "Tasks" heading with "New task" and "Clear list" buttons that only forward clicks to
 * the caller.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TaskBodyHeader(
    onClickNewTask: () -> Unit,
    onClearListClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the heading take the spare width, which pushes both buttons to the row's
        // end.
        Text(
            text = "Tasks",
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.weight(1f)
        )
        TextButton(onClick = onClickNewTask) {
            Text(text = "New task")
        }
        // There is no confirmation step here; the callback fires on the first tap.
        TextButton(onClick = onClearListClick) {
            Text(text = "Clear list")
        }
    }
}
