/*
 * Draws a category card with the name on one line and a task count beneath it.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.core.model.Category

/**
 * Clicks are handled by the caller through modifier (see CategoryItemContent).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TaskCategoryItem(
    modifier: Modifier,
    category: Category,
    taskCount: Int,
    setSelectedCategory: (Int) -> Unit,
    isFirstItem: Boolean,
) {
    // Shape comes from the theme's large shape; size and click handling come with modifier.
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.large
    ) {
        // The column fills the card, and the 10 dp padding sits inside the card's edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp)
        ) {
            // One line with an ellipsis keeps long names from changing the card's height.
            Text(
                text = category.categoryName,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The count is printed as given, with no formatting or bounds applied.
            Text(
                text = "$taskCount tasks",
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
