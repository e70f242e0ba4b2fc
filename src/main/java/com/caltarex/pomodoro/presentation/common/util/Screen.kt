/*
 * Closed set of screen destinations, each with a route, resource id and title.
 */
package com.caltarex.pomodoro.presentation.common.util

sealed class Screen(val route: String, val resourceId: String, val title: String) {

    object Main : Screen("main", "main", "Pomodoro")

    object Report : Screen("report", "report", "Status")

    object Setting : Screen("setting", "setting", "Setting")

    /**
     * Same three values as Main.
     */
    object Task : Screen("main", "main", "Pomodoro")
}
