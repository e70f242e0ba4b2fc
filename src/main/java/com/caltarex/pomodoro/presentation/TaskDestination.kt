/*
 * Supplies the task screen as a navigation destination's content. It passes the modifier and back
 * callback straight through. Task selections go to a TaskDetailNavigator, which uses the given
 * NavHostController to navigate to the "taskDetail" route built from the task and category ids.
 */
package com.caltarex.pomodoro.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.caltarex.pomodoro.presentation.screen.task.TaskScreen

internal class TaskDestination(
    private val modifier: Modifier,
    private val onBack: () -> Unit,
    private val navController: NavHostController,
) :
    @Composable (@JvmSuppressWildcards AnimatedVisibilityScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        TaskScreen(
            modifier = modifier,
            onBackClick = { onBack() },
            onNavigateTo = TaskDetailNavigator(navController = navController)
        )
    }
}
