/*
 * Wraps content in MaterialTheme with a light scheme that sets four color roles. Every other role
 * keeps lightColorScheme's defaults, and no dark scheme is chosen.
 */
package com.caltarex.pomodoro.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val PomodoroColorScheme = lightColorScheme(
    primary = Color(0xFFC62828),
    primaryContainer = Color(0xFFFFDAD4),
    onPrimaryContainer = Color(0xFF410001),
    tertiary = Color(0xFF2E7D32),
)

@Composable
fun PomodoroTheme(content: @Composable () -> Unit) =
    MaterialTheme(colorScheme = PomodoroColorScheme, content = content)
