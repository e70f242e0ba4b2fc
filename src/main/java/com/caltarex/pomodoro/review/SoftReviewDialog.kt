/*
 * Shows a themed alert dialog that asks whether the user enjoys the app and hands the Yes, No and
 * dismiss outcomes to caller-supplied callbacks. Both buttons are drawn by the shared
 * icon-plus-label button, and a preview renders the dialog inside the app theme.
 */
package com.caltarex.pomodoro.review

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbDown
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.presentation.theme.PomodoroTheme

/**
 * The dialog keeps no visibility state, so tapping a button does not close it; the caller must
 * stop showing it from its callbacks, and onDismiss fires only for outside taps or back presses.
 */
@Composable
fun SoftAppReviewDialog(
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    onDismiss: () -> Unit
) = AlertDialog(
    shape = RoundedCornerShape(16.dp),
    containerColor = MaterialTheme.colorScheme.background,
    titleContentColor = MaterialTheme.colorScheme.onBackground,
    textContentColor = MaterialTheme.colorScheme.onBackground,
    onDismissRequest = onDismiss,
    title = { Text(text = "Enjoying the App?") },
    text = {
        Text(
            text = "We hope you’re enjoying the experience! Let us know if you’d like to rate us."
        )
    },
    confirmButton = {
        IconTextButton(icon = Icons.Filled.ThumbUp, text = "Yes", onClick = onYesClick)
    },
    dismissButton = {
        IconTextButton(icon = Icons.Filled.ThumbDown, text = "No", onClick = onNoClick)
    },
    tonalElevation = 6.dp
)

@Composable
fun IconTextButton(
    icon: ImageVector,
    text: String,
    onClick: () -> Unit
) = TextButton(onClick = onClick) {
    // A null description marks the icon as decorative, so accessibility services read only the
    // text label.
    Icon(imageVector = icon, contentDescription = null)
    Spacer(modifier = Modifier.width(4.dp))
    Text(text = text)
}

@Preview
@Composable
fun AppReviewDialogPreview() = PomodoroTheme {
    // The empty callbacks make both buttons inert in the preview.
    SoftAppReviewDialog(
        onYesClick = {},
        onNoClick = {},
        onDismiss = {}
    )
}
