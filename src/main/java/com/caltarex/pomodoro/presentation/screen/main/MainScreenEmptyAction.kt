/*
 * Stateless singleton () -> Unit for callers that need an action doing nothing.
 */
package com.caltarex.pomodoro.presentation.screen.main

object MainScreenEmptyAction: (() -> Unit) {
    override fun invoke() {
        // NO-OP
    }
}
