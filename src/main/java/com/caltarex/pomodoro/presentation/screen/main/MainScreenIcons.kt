/*
 * Holds two stored composable icon lambdas, and each reads theme colours and resources only when
 * invoked inside composition.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.R

object MainScreenIcons {

    /**
     * Refresh icon fixed at 40 dp with an empty content description, tinted with the theme's
     * primary colour.
     */
    internal val restartIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Refresh,
            contentDescription = "",
            modifier = Modifier.size(40.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Unchecked radio-button drawable labelled with the add_task string; no size modifier, so the
     * Icon default applies.
     */
    internal val finishTaskIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.radio_button_unchecked),
            contentDescription = stringResource(R.string.add_task),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}
