/*
 * Wraps a no-argument callback so it can be passed wherever a () -> Unit click handler is
 * expected.
 */
package com.caltarex.pomodoro.presentation.screen.main

class AddTaskButtonClick(
    private val onAddTaskButtonClicked: () -> Unit
): (() ->  Unit) {
    override fun invoke() {
        onAddTaskButtonClicked()
    }
}
