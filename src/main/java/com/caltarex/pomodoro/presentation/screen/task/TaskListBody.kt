/*
 * Lays out the task list as a LazyColumn whose items are built by TaskListBodyContent from the
 * list and the callbacks passed in.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltarex.pomodoro.core.model.TaskItem

/**
 * Defaults onClickTaskItem to a no-op for callers that do not open tasks.
 */
@Composable
fun TaskListBody(
    modifier: Modifier,
    taskList: List<TaskItem>,
    onClickNewTask: () -> Unit,
    onClearListClick: () -> Unit,
    onItemFinish: (TaskItem) -> Unit,
    onItemFavorite: (TaskItem) -> Unit,
    onClickTaskItem: (Int) -> Unit = {},
) {
    LazyColumn(
        modifier = modifier,
        content = TaskListBodyContent(
            onClickNewTask = onClickNewTask,
            onClearListClick = onClearListClick,
            taskList = taskList,
            onItemFinish = onItemFinish,
            onItemFavorite = onItemFavorite,
            onClickTaskItem = onClickTaskItem
        )
    )
}
