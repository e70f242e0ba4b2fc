/*
 * Hosts the whole Compose UI inside the app theme: the splash screen runs first, and once its
 * onAnimationDone callback fires, the navigation host replaces it for the rest of the activity's
 * life.
 */
package com.caltarex.pomodoro

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.caltarex.pomodoro.presentation.PomodoroNavHost
import com.caltarex.pomodoro.presentation.screen.splash.SplashScreen
import com.caltarex.pomodoro.presentation.theme.PomodoroTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PomodoroTheme {
                // rememberSaveable keeps this flag through rotation and saved-state restore, so
                // the splash does not play again.
                var splashDone by rememberSaveable { mutableStateOf(false) }
                if (splashDone) {
                    PomodoroNavHost()
                } else {
                    SplashScreen(onAnimationDone = { splashDone = true })
                }
            }
        }
    }
}
