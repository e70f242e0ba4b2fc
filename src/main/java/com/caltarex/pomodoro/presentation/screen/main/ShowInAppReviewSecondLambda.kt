/*
 * Another no-argument callback that simply forwards to onShowInAppReview on the view model.
 */
package com.caltarex.pomodoro.presentation.screen.main

private class ShowInAppReviewSecondLambda(
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onShowInAppReview()
}
