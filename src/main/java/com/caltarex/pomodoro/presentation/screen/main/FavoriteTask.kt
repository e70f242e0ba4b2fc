/*
 * Card row for one favourite task, with a finish button, the task name and a favourite toggle;
 * both buttons hand the task to the callbacks that the caller gives.
 */
package com.caltarex.pomodoro.presentation.screen.main

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.caltarex.pomodoro.R
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

@Composable
fun FavoriteTask(
    modifier: Modifier,
    taskItem: TaskItemEntity,
    onItemFavorite: (TaskItemEntity) -> Unit,
    onItemFinish: (TaskItemEntity) -> Unit,
) {
    val context = LocalContext.current
    // The card spans 90% of the available width.
    Card(modifier = modifier.fillMaxWidth(0.9f)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each tap creates a new MediaPlayer with the done sound and passes it, with
            // onItemFinish and the task, to FavoriteTaskPlayAndFinish, whose result runs at once.
            IconButton(
                onClick = { FavoriteTaskPlayAndFinish(MediaPlayer.create(context, R.raw.done_sound), onItemFinish, taskItem)() },
                content = MainScreenIcons.finishTaskIcon
            )
            // weight(1f) gives the name all the width the buttons leave, which keeps the buttons
            // at the edges.
            Text(text = taskItem.taskName, modifier = Modifier.weight(1f))
            IconButton(onClick = FavoriteTaskToggleFavorite(onItemFavorite, taskItem)) {
                FavoriteTaskIcon(taskItem)
            }
        }
    }
}
