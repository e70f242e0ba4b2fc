/*
 * Draws the main top app bar titled "Pomodoro" and wires its menu button to the shared drawer
 * state.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import com.caltarex.pomodoro.presentation.common.MainAppBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MainAppBarContent(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) {
    @Composable
    operator fun invoke() {
        // open() is a suspend call, so the click handler launches it in the held scope.
        MainAppBar(
            onOpenDrawerClicked = { scope.launch { drawerState.open() } },
            title = "Pomodoro"
        )
    }
}
