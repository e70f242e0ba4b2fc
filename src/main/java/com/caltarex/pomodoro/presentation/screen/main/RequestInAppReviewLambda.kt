/*
 * Marks the in-app review as shown, then launches the review flow when both the review info and an
 * activity are present, and logs when that flow ends.
 */
package com.caltarex.pomodoro.presentation.screen.main

import android.app.Activity
import android.util.Log
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.jvm.internal.Ref

private class RequestInAppReviewLambda(
    private val viewModel: MainViewModel,
    private val reviewInfo: Ref.ObjectRef<ReviewInfo?>,
    private val activity: Activity?,
    private val manager: ReviewManager
) : () -> Unit {
    override fun invoke() {
        // Called before any checks, so it runs even when no flow can be launched.
        viewModel.onShowInAppReview()

        // flow stays null if either the review info or the activity is missing, which also skips
        // the listener below.
        val flow = reviewInfo.element?.let { reviewInfo ->
            activity?.let { activity ->
                manager.launchReviewFlow(activity, reviewInfo)
            }
        }

        flow?.addOnCompleteListener { _ ->
            // The completion result is ignored; only the end of the flow is logged.
            Log.d("TAG", "Review flow finished")
        }
    }
}
