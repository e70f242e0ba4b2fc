/*
 * Second index callback, which accepts any index and has no effect.
 */
package com.caltarex.pomodoro.presentation.screen.task

internal object PreviewIndexNoOp2 : (Int) -> Unit {
    override fun invoke(index: Int) { }
}
