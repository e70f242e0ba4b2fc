/*
 * Holds a task list so that invoking the instance from a composable renders TaskListBody with it.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.core.model.TaskItem

private class TaskListBodyPreviewContent(
    private val taskList: List<TaskItem>,
) {
    @Composable
    operator fun invoke() {
        // Sizes the body to full width, 10 dp side padding and 300 dp height, and passes four
        // empty lambdas.
        TaskListBody(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .height(300.dp),
            taskList,
            {},
            {},
            {},
            {},
        )
    }
}
