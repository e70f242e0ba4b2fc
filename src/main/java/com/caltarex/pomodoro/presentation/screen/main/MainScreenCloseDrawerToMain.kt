/*
 * Click action that closes the navigation drawer and then opens the main destination.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.material3.DrawerState

import com.caltarex.pomodoro.presentation.PomodoroNavigationActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainScreenCloseDrawerToMain(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val navigationActions: PomodoroNavigationActions
): (() -> Unit) {
    override fun invoke() {
        // Both steps run in one coroutine, so navigation waits until close returns; if the scope
        // is cancelled during closing, navigation is skipped.
        scope.launch {
            drawerState.close()
            navigationActions.navigateToMain()
        }
    }
}
