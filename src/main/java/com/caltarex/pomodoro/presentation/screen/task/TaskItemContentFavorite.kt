/*
 * Toggles a task's favorite flag by passing the callback a copy with isFavorite inverted.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem

internal class TaskItemContentFavorite(
    private val onItemFavorite: (TaskItem) -> Unit,
    private val taskItem: TaskItem
) : () -> Unit {
    override fun invoke() {
        onItemFavorite(taskItem.copy(isFavorite = !taskItem.isFavorite))
    }
}
