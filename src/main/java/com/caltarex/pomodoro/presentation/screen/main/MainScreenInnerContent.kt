/*
 * Draws the main screen body in a surface and, while the review flag is set, runs the in-app
 * review sequence alongside it. A remembered review request stores its result and raises a soft
 * dialog once it succeeds. Accepting that dialog tells the view model and then launches the
 * platform review flow with the stored info. Dismiss and never-ask choices go only to the view
 * model.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.caltarex.pomodoro.review.SoftAppReviewDialog

internal class MainScreenInnerContent(
    val showInAppReview: State<Boolean>,
    val viewModel: MainViewModel,
    val modifier: Modifier,
    val onAddTaskButtonClicked: () -> Unit,
    val uiState: State<MainUiState>,
    val favoriteTaskUiState: State<FavoriteTaskUiState>,
    val long: Long?,
    val short: Long?,
    val pomodoro: Long?,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(innerPadding: PaddingValues) {
        // The review block is composed only while the flag is true, and its remembered values are
        // dropped once the flag turns false.
        if (showInAppReview.value) {
            val activity = LocalActivity.current
            var showSoftDialog by remember { mutableStateOf(false) }
            val manager = ReviewManagerFactory.create(LocalContext.current)
            // Remembered, so the recomposition that shows the dialog neither restarts the request
            // nor loses its result.
            val request = remember { manager.requestReviewFlow() }
            var reviewInfo: ReviewInfo? by remember { mutableStateOf(null) }
            // Show the soft dialog only once a review flow is available
            request.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null && activity != null) {
                    // Both writes change state, which recomposes this function and brings the
                    // dialog in; the activity check means a launch target exists when the user
                    // accepts.
                    showSoftDialog = true
                    reviewInfo = task.result
                }
            }
            if (showSoftDialog) {
                SoftAppReviewDialog(
                    {
                        viewModel.onSoftReviewAccepted()
                        // Copied into a local val so the null check smart-casts the delegated var.
                        val info = reviewInfo
                        // If either value is missing, accepting still reaches the view model, but
                        // no review flow opens.
                        if (info != null && activity != null) {
                            manager.launchReviewFlow(activity, info)
                        }
                    },
                    { viewModel.onSoftReviewDismissed() },
                    { viewModel.onSoftReviewNeverAsk() },
                )
            }
        }
        // The body is composed in every case, whatever the review flag says.
        Surface {
            MainScreenBody(
                modifier = modifier,
                innerPadding = innerPadding,
                onAddTaskButtonClicked,
                uiState,
                favoriteTaskUiState,
                long,
                short,
                pomodoro,
                viewModel,
            )
        }
    }
}
