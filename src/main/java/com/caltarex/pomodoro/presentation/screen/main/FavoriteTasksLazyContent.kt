/*
 * Fills a lazy list with one row per favorite task, or with a single add-task button when there
 * are no favorites.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

internal class FavoriteTasksLazyContent(
    val favoriteTaskItems: List<TaskItemEntity>,
    val onItemFavorite: (TaskItemEntity) -> Unit,
    val onItemFinish: (TaskItemEntity) -> Unit,
    val onAddTaskButtonClicked: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // An empty list still adds exactly one item, so the list is never blank: zero favorites
        // gives one button.
        if (favoriteTaskItems.isNotEmpty()) {
            lazyColumn.items(favoriteTaskItems) { entity ->
                Spacer(Modifier.height(8.dp))
                FavoriteTask(Modifier, entity, onItemFavorite, onItemFinish)
            }
        } else {
            lazyColumn.item {
                AddTaskButton(onClick = onAddTaskButtonClicked)
            }
        }
    }
}
