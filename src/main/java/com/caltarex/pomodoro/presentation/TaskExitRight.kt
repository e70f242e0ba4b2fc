/*
 * Chooses the exit transition when leaving for the "pomodoro" route: the content slides out to the
 * Right over 500 ms. Any other target route yields null.
 */
package com.caltarex.pomodoro.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object TaskExitRight : (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? {

        val destination = scope.targetState.destination
        // The route is matched exactly, so a target route carrying arguments would not trigger the
        // slide.
        return if (destination.route == "pomodoro") {
            scope.slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(durationMillis = 500)
            )
        } else null
    }
}
