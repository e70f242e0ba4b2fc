/*
 * Click action that plays a sound and then reports the task it holds as completed.
 */
package com.caltarex.pomodoro.presentation.screen.main

import android.media.MediaPlayer

import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

class FavoriteTaskPlayAndFinish(
    private val song: MediaPlayer,
    private val onItemFinish: ((TaskItemEntity) -> Unit),
    private val taskItem: TaskItemEntity
): (() -> Unit) {
    override fun invoke() {
        // The sound starts before the callback runs.
        song.start()
        // The callback receives a copy with isCompleted set to true; every other field is the same
        // as the captured task.
        onItemFinish(
            taskItem.copy(
                isCompleted = true
            )
        )
    }
}
