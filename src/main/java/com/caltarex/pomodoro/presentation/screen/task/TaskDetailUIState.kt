/*
 * Models the task detail screen as loading, failed with a message, or loaded with form values.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.Category

sealed class TaskDetailUIState {
    object Loading : TaskDetailUIState()

    data class Error(val message: String) : TaskDetailUIState()

    /**
     * The defaults describe a blank form: no category, empty text, save disabled, not an update.
     */
    data class Success(
        val selectedCategory: Category? = null,
        val text: String = "",
        val isSaveButtonActive: Boolean = false,
        val isUpdate: Boolean = false,
    ) : TaskDetailUIState()
}
