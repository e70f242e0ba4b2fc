/*
 * A no-argument callback that closes the navigation drawer and then moves to the task screen, both
 * inside one launched coroutine.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.material3.DrawerState
import com.caltarex.pomodoro.presentation.PomodoroNavigationActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseDrawerAndNavigateLambda(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val navigationActions: PomodoroNavigationActions
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // close() suspends until the drawer has finished closing, so navigation starts only
            // once it is shut.
            drawerState.close()
            navigationActions.navigateToTask()
        }
    }
}
