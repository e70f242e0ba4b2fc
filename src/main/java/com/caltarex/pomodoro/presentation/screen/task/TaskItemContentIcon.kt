/*
 * Builds the leading icon for a task row, choosing the image from the favorite flag of the item
 * captured when the lambda is built.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Grade
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.caltarex.pomodoro.R
import com.caltarex.pomodoro.core.model.TaskItem

internal fun taskItemContentIcon(taskItem: TaskItem): @Composable () -> Unit =
    {
        Icon(
            imageVector = if (taskItem.isFavorite) {
                // Favorite items show a filled star.
                Icons.Filled.Star
            } else {
                // Items not marked favorite show the outlined grade icon.
                Icons.Outlined.Grade
            },
            contentDescription = stringResource(id = R.string.add_task)
        )
    }
