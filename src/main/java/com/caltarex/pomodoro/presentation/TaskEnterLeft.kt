/*
 * Picks the enter transition for a destination reached from the "pomodoro" route: the content
 * slides in the Left direction over 500 ms. Arriving from any other route returns null, so no
 * animation is chosen here.
 */
package com.caltarex.pomodoro.presentation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

internal object TaskEnterLeft :
    (@JvmSuppressWildcards AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? {
        val initialState = scope.initialState.destination
        // initialState is the entry being left, so this tests the origin of the navigation.
        return if (initialState.route == "pomodoro") {
            scope.slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(durationMillis = 500)
            )
        } else null
    }
}
