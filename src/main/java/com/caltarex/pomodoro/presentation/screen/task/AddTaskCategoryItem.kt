/*
 * Draws a card whose whole surface is clickable and calls onClickAddCategory, with a plus icon
 * above an "Add category" label centred inside.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun AddTaskCategoryItem(
    modifier: Modifier,
    onClickAddCategory: () -> Unit,
) {
    // Size and placement come only from the caller's modifier; the inner column fills whatever
    // space the card gets.
    Card(
        onClick = onClickAddCategory,
        modifier = modifier,
        shape = MaterialTheme.shapes.large
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No content description, as the label below already names the action.
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null
            )
            Text(text = "Add category")
        }
    }
}
