/*
 * Shows the logo Lottie animation from a raw resource on a full-screen white box and calls
 * onAnimationDone once playback reaches its end; progress is read through a lambda as the
 * animation advances.
 */
package com.caltarex.pomodoro.presentation.screen.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.caltarex.pomodoro.R

@Composable
fun SplashScreen(modifier: Modifier = Modifier, onAnimationDone: () -> Unit) {
    Box(modifier.fillMaxSize().background(Color.White)) {
        val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.logo))
        val logoAnimationState = animateLottieCompositionAsState(lottieComposition)

        LottieAnimation(composition = lottieComposition, progress = { logoAnimationState.progress })

        // This check runs during composition, so onAnimationDone is called again each time the box
        // recomposes while both flags still hold.
        if (logoAnimationState.isAtEnd && logoAnimationState.isPlaying) {
            onAnimationDone()
        }
    }
}
