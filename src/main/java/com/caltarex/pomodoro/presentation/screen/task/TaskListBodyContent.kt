/*
 * Fills a lazy list with a single item holding a padded column: first the header with the new-task
 * and clear-list actions, then one row per task in list order. Because every task sits inside that
 * one lazy item, all rows are composed together rather than lazily one at a time.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.core.model.TaskItem

internal class TaskListBodyContent(
    private val onClickNewTask: () -> Unit,
    private val onClearListClick: () -> Unit,
    private val taskList: List<TaskItem>,
    private val onItemFinish: (TaskItem) -> Unit,
    private val onItemFavorite: (TaskItem) -> Unit,
    private val onClickTaskItem: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TaskBodyHeader(
                    onClickNewTask = onClickNewTask,
                    onClearListClick = onClearListClick
                )
                // An empty list leaves only the header; each row receives the same finish,
                // favorite and click callbacks.
                taskList.forEach { taskItem ->
                    TaskBodyItem(
                        taskItem,
                        onItemFinish,
                        onItemFavorite,
                        onClickTaskItem
                    )
                }
            }
        }
    }
}
