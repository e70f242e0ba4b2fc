/*
 * Picks the exit transition for the screen being left. When navigation heads to the "pomodoro"
 * route, the content slides out downward over 500 ms; otherwise it returns null.
 */
package com.caltarex.pomodoro.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object PomodoroExitDown : (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {
        // targetState is the entry being navigated to, so the check is on where navigation goes,
        // not where it came from.
        val destination = scope.targetState.destination
        return if (destination.route == "pomodoro") {
            scope.slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Down,
                tween(durationMillis = 500)
            )
        } else null
    }
}
