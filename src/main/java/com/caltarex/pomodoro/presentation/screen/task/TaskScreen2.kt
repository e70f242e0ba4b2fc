/*
 * Singleton matching (Int, Int?) -> Unit; invoking it ignores both arguments.
 */
package com.caltarex.pomodoro.presentation.screen.task

object TaskScreen2 : (Int, Int?) -> Unit {
    override operator fun invoke(
        taskId: Int,
        category: Int?,
    ) {}
}
