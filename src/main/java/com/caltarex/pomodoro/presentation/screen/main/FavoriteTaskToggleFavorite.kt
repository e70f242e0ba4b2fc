/*
 * Click action that reports the task it holds with its favorite flag inverted.
 */
package com.caltarex.pomodoro.presentation.screen.main

import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

class FavoriteTaskToggleFavorite(
    private val onItemFavorite: ((TaskItemEntity) -> Unit),
    private val taskItem: TaskItemEntity
): (() -> Unit) {
    override fun invoke() {
        // The copy flips isFavorite, so a favorite task comes back as non-favorite and vice versa.
        onItemFavorite(
            taskItem.copy(
                isFavorite = !taskItem.isFavorite
            )
        )
    }
}
