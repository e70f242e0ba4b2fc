/*
 * Draws a task's favorite icon, choosing the drawable from the task's favorite flag and tinting it
 * with the theme's onPrimaryContainer color.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.caltarex.pomodoro.R
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

@Composable
fun FavoriteTaskIcon(
    taskItem: TaskItemEntity
) {
    val tint = MaterialTheme.colorScheme.onPrimaryContainer
    // A favorite task gets R.drawable.grade; any other task gets R.drawable.grade_fill0.
    val painterResource = if (taskItem.isFavorite)
        painterResource(R.drawable.grade)
    else
        painterResource(R.drawable.grade_fill0)

    // The content description always comes from R.string.add_task, whatever the task's state.
    Icon(
        painter = painterResource,
        contentDescription = stringResource(R.string.add_task),
        tint = tint
    )
}
