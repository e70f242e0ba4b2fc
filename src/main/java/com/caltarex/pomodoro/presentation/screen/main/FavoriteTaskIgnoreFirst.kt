/*
 * Stateless singleton (TaskItemEntity) -> Unit that ignores its task, for callers needing a
 * handler that does nothing.
 */
package com.caltarex.pomodoro.presentation.screen.main

import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

object FavoriteTaskIgnoreFirst: ((TaskItemEntity) -> Unit) {
    override fun invoke(taskItem: TaskItemEntity) {
        // NO-OP
    }
}
