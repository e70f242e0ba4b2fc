/*
 * Wraps a no-argument callback in a class that forwards each invocation unchanged.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal class AddCategoryClick(private val onClickAddCategory: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickAddCategory.invoke()
    }
}
