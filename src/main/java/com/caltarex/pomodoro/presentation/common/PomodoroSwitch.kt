/*
 * Wraps a Material Switch whose checked state the caller holds and updates through
 * onCheckedChange.
 */
package com.caltarex.pomodoro.presentation.common

import androidx.compose.material.Switch
import androidx.compose.runtime.Composable

@Composable
fun PomodoroSwitch(
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit) = {},
) {
    Switch(
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
    )
}
