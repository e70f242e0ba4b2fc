/*
 * Builds the content of a modal navigation drawer: a header row with the app icon and name,
 * followed by destination items for timers, settings, status and tasks. The drawer keeps no state
 * of its own. The caller passes the current route and one callback per destination, so routing and
 * drawer visibility stay with the host. An item shows as selected only when currentRoute equals
 * its literal route string.
 */
package com.caltarex.pomodoro.presentation.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Task
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.R

/**
 * currentRoute is compared with "pomodoro", "setting", "status" and "task"; any other value leaves
 * every item unselected.
 */
@Composable
fun AppDrawer(
    currentRoute: String,
    navigateToMain: () -> Unit,
    navigateToSetting: () -> Unit,
    navigateToStatus: () -> Unit,
    closeDrawer: () -> Unit,
    navigateToTask: () -> Unit,
    modifier: Modifier = Modifier
) {
        // Passing onSurface as drawerContentColor sets the default content color for the sheet's
        // children.
        ModalDrawerSheet(modifier = modifier, drawerContentColor = MaterialTheme.colorScheme.onSurface) {
            DrawerSheetHeader(modifier = Modifier.padding(horizontal = 28.dp, vertical = 24.dp))
            Spacer(Modifier.height(12.dp))
            // The Timers click runs closeDrawer before navigateToMain, so the drawer is asked to
            // close before the route changes.
            NavigationDrawerItem(
                label = { Text("Timers") },
                selected = currentRoute == "pomodoro",
                onClick = { closeDrawer(); navigateToMain() },
                modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
                icon = { Icon(Icons.Outlined.Timer, contentDescription = null) }
            )
            Spacer(Modifier.height(12.dp))
            // The Settings, Status and My Tasks items call only their navigation callback, not
            // closeDrawer.
            NavigationDrawerItem(
                label = { Text("Settings") },
                selected = currentRoute == "setting",
                onClick = { navigateToSetting() },
                modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
                icon = { Icon(Icons.Outlined.Settings, contentDescription = null) }
            )
            Spacer(Modifier.height(12.dp))
            NavigationDrawerItem(
                label = { Text("Status") },
                selected = currentRoute == "status",
                onClick = { navigateToStatus() },
                modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
                icon = { Icon(Icons.Outlined.BarChart, contentDescription = null) }
            )
            NavigationDrawerItem(
                label = { Text("My Tasks") },
                selected = currentRoute == "task",
                onClick = { navigateToTask() },
                modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
                icon = { Icon(Icons.Outlined.Task, contentDescription = null) }
            )
        }
}

/**
 * Draws the header at the top of the sheet; AppDrawer passes it 28dp horizontal and 24dp vertical
 * padding.
 */
@Composable
fun DrawerSheetHeader(modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // The icon is fixed at 24dp square and sits 8dp from the title, and Alignment.Top lines
        // the icon and text up along their top edges.
        Image(painter = painterResource(R.drawable.pomodoro_app_icon),
            contentDescription = "content description",
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text("Pomodoro")
    }
}
