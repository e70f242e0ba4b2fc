/*
 * Click action that closes the navigation drawer in a coroutine.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainScreenCloseDrawer(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
): (() -> Unit) {
    override fun invoke() {
        // DrawerState.close suspends, so it runs in the given scope and invoke returns at once.
        scope.launch {
            drawerState.close()
        }
    }
}
