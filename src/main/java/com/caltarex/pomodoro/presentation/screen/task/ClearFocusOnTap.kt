/*
 * Clears focus through the given FocusManager on each detected tap, suspending while tap detection
 * runs.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.clearFocusOnTap(
    focusManager: FocusManager,
) {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
