/*
 * Marks a task finished when invoked: it starts the media player first, then passes the callback a
 * copy with isFinished set and finishTime taken from the given calendar's millisecond value.
 */
package com.caltarex.pomodoro.presentation.screen.task

import android.media.MediaPlayer
import com.caltarex.pomodoro.core.model.TaskItem
import java.util.GregorianCalendar

internal class TaskItemContentFinish(
    private val song: MediaPlayer,
    private val onItemFinish: (TaskItem) -> Unit,
    private val calendar: GregorianCalendar,
    private val taskItem: TaskItem
) : () -> Unit {
    override fun invoke() {
        song.start()
        onItemFinish(
            taskItem.copy(
                finishTime = calendar.timeInMillis,
                isFinished = true
            )
        )
    }
}
