/*
 * An index callback that ignores its argument and does nothing.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal object TaskItemContentIgnoreIndex : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
