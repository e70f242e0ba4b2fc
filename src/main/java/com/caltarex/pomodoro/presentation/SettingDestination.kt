/*
 * Adapts SettingScreen to the composable content signature that a navigation destination takes. It
 * passes on the stored modifier and back callback and ignores the animation scope and the
 * back-stack entry.
 */
package com.caltarex.pomodoro.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

import com.caltarex.pomodoro.ui.SettingScreen

internal class SettingDestination(private val modifier: Modifier, private val onBack: () -> Unit) :
    @Composable (@JvmSuppressWildcards AnimatedVisibilityScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        // The wrapper lambda calls onBack only when SettingScreen invokes it.
        SettingScreen(modifier, onBack = { onBack() })
    }
}
