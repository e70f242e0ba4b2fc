/*
 * Whether the dialog is hidden, or shown with an optional Category.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.Category

sealed class DialogState {
    object DismissDialog : DialogState()
    data class ShowDialog(val category: Category?) : DialogState()
}
