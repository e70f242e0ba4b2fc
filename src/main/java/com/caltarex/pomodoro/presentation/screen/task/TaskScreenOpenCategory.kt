/*
 * Forwards each received Category object to showDialog on the TaskViewModel supplied at
 * construction.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.model.Category

internal class TaskScreenOpenCategory(
    private val viewModel: TaskViewModel,
) : (Category) -> Unit {
    override operator fun invoke(category: Category) {
        viewModel.showDialog(category)
    }
}
