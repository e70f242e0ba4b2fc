/*
 * Edits a category name in a dialog and hands the typed text to onSave.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.caltarex.pomodoro.core.model.Category

/**
 * Empty for a new category (category == null), pre-filled with the name when renaming one.
 */
@Composable
fun CategoryDialog(
    category: Category?,
    onSave: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on category, so opening the dialog for a different category resets the text to that
    // category's name, or to empty for null.
    var categoryName by remember(category) { mutableStateOf(category?.categoryName.orEmpty()) }
    // Neither button closes the dialog here; onSave and onDismiss decide that. onDismissRequest
    // also fires on back or an outside tap.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = "Category") },
        text = {
            TextField(
                value = categoryName,
                onValueChange = { categoryName = it },
                singleLine = true
            )
        },
        confirmButton = {
            TextButton(onClick = { onSave(categoryName) }) {
                // The text is passed exactly as typed, with no trimming or blank check in this
                // dialog.
                Text(text = "Save")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "Cancel")
            }
        }
    )
}
