/*
 * Draws one task row: a finish button, the task name and a favourite button, and a tap on the row
 * opens the task by id. The finish and favourite buttons build their click handlers from
 * TaskItemContentFinish and TaskItemContentFavorite around the given callbacks.
 */
package com.caltarex.pomodoro.presentation.screen.task

import android.media.MediaPlayer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.caltarex.pomodoro.R
import com.caltarex.pomodoro.core.model.TaskItem
import java.util.GregorianCalendar

@Composable
fun TaskBodyItem(
    taskItem: TaskItem,
    onItemFinish: (TaskItem) -> Unit,
    onItemFavorite: (TaskItem) -> Unit,
    onClickTaskItem: (Int) -> Unit,
) {
    val context = LocalContext.current
    // A task whose id is null ignores row taps, since there is no id to pass to onClickTaskItem.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { taskItem.id?.let(onClickTaskItem) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The player and the calendar are made on tap, so finishTime is the moment of the tap.
        IconButton(
            onClick = {
                TaskItemContentFinish(
                    MediaPlayer.create(context, R.raw.done_sound), onItemFinish, GregorianCalendar(), taskItem
                )()
            }
        ) {
            Icon(
                painter = painterResource(R.drawable.radio_button_unchecked),
                contentDescription = "Finish task"
            )
        }
        // weight(1f) gives the name the width left between the two buttons.
        Text(
            text = taskItem.taskName,
            modifier = Modifier.weight(1f)
        )
        // The icon drawn inside comes from taskItemContentIcon for this task, while the semantics
        // modifier gives the button its "Favorite" description.
        IconButton(
            onClick = TaskItemContentFavorite(onItemFavorite, taskItem),
            modifier = Modifier.semantics { contentDescription = "Favorite" },
            content = taskItemContentIcon(taskItem)
        )
    }
}
