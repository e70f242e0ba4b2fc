/*
 * Top app bar whose menu button calls onOpenDrawerClicked; the caller decides what happens when
 * the drawer opens.
 */
package com.caltarex.pomodoro.presentation.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

@Composable
fun MainAppBar(onOpenDrawerClicked: () -> Unit, title: String) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onOpenDrawerClicked) {
                // The icon has no text, so accessibility services announce this description.
                Icon(Icons.Filled.Menu, contentDescription = "Open menu")
            }
        }
    )
}
