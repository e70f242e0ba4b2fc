/*
 * Wraps the NavHostController with one method per top-level route, and all of them go through the
 * same popUpTo rule.
 */
package com.caltarex.pomodoro.presentation

import androidx.navigation.NavHostController

class PomodoroNavigationActions(private val navController: NavHostController) {
    fun navigateToMain() = navigate("pomodoro")

    fun navigateToSetting() = navigate("setting")

    fun navigateToStatus() = navigate("status")

    fun navigateToTask() = navigate("task")

    // Each screen stands once on the stack, above the timer.
    private fun navigate(route: String) = navController.navigate(route) {
        // Example: timer, then status, then setting leaves the stack as timer, setting.
        popUpTo("pomodoro")
        launchSingleTop = true
    }
}
