/*
 * Holds the task screen's state: Loading until the combined flow first emits, then Success with
 * every category, the resolved selection and that category's visible tasks.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.TaskItem
import com.caltarex.pomodoro.data.local.database.entity.relation.CategoryWithTask

sealed class UIState {
    object Loading : UIState()

    /**
     * taskList holds the unfinished tasks of selectedTaskCategory.
     */
    data class Success(
        val categories: List<CategoryWithTask>,
        val selectedTaskCategory: Int?,
        val taskList: List<TaskItem>,
    ) : UIState()
}
