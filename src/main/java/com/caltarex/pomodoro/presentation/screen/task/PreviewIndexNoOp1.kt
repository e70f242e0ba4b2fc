/*
 * Index callback whose invoke ignores its argument and does nothing.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal object PreviewIndexNoOp1 : (Int) -> Unit {
    override fun invoke(index: Int) { }
}
