/*
 * Timer screen body: a tab row picks pomodoro, short break or long break, a circular indicator
 * shows the countdown, restart and play or pause buttons sit below it, and a list of favourite
 * tasks comes last. It keeps no timer state of its own. Picks, timer actions and task changes go
 * up through the callbacks, and the caller sends back leftTime, timeProgress, selectedTimeType and
 * timerIsRunning.
 */
package com.caltarex.pomodoro.presentation.screen.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.R
import com.caltarex.pomodoro.core.time.Time
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity
import com.caltarex.pomodoro.presentation.common.util.ToggleTab

@Composable
fun MainScreenContent(
    modifier: Modifier,
    onSelectedTimeTypeChanged: (Time) -> Unit,
    leftTime: Long,
    timeProgress: Float,
    selectedTimeType: Time,
    timerIsRunning: Boolean,
    onTimerRestarted: () -> Unit,
    onTimerPauseOrContinue: () -> Unit,
    favouriteTasks: List<TaskItemEntity>,
    onTaskUpdate: (TaskItemEntity) -> Unit,
    onDoneTaskSelected: (TaskItemEntity) -> Unit,
    onAddTaskButtonClicked: () -> Unit,
) {
    // Keyed on the callback, so TimeTypeChangeHandler builds a new handler only when a different
    // callback arrives.
    val onTimeTypeChange = remember(onSelectedTimeTypeChanged) { TimeTypeChangeHandler(onSelectedTimeTypeChanged) }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tab index maps both ways: Pomodoro 0, Short 1, Long 2; any other index falls back to
        // Pomodoro.
        ToggleTab(
            modifier = Modifier.padding(top = 16.dp),
            titleList = listOf("Pomodoro", "Short break", "Long break"),
            initialSelectedTabIndex = when (selectedTimeType) {
                is Time.Pomodoro -> 0
                is Time.Short -> 1
                is Time.Long -> 2
            },
            onTabSelected = { index ->
                onTimeTypeChange(
                    when (index) {
                        // Each pick makes a fresh Time whose timeMillis stays at its type's
                        // default until setTime runs on it.
                        1 -> Time.Short()
                        2 -> Time.Long()
                        else -> Time.Pomodoro()
                    }
                )
            }
        )
        Box(contentAlignment = Alignment.Center) {
            // progress is read through a lambda, and the indicator clamps values outside 0 to 1.
            CircularProgressIndicator(progress = { timeProgress }, modifier = Modifier.size(240.dp), strokeWidth = 8.dp)
            // Example: leftTime 754000 gives 754000 / 60000 = 12 minutes and 754 % 60 = 34
            // seconds, shown as 12:34; minutes have no cap, so 3600000 shows 60:00.
            Text(
                text = "%02d:%02d".format(leftTime / 60000, leftTime / 1000 % 60),
                style = MaterialTheme.typography.displayMedium
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon content carries no label, so the semantics modifier gives the button its
            // Restart description.
            IconButton(
                onClick = onTimerRestarted,
                modifier = Modifier.semantics { contentDescription = "Restart" },
                content = MainScreenIcons.restartIcon
            )
            // A running timer shows the pause icon labelled Pause and a stopped one shows the play
            // icon labelled Start; one callback handles both.
            IconButton(onClick = onTimerPauseOrContinue) {
                Icon(
                    painter = painterResource(if (timerIsRunning) R.drawable.pause_fill else R.drawable.play_arrow),
                    contentDescription = if (timerIsRunning) "Pause" else "Start",
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
        // weight(1f) gives the list the height left in the Column, so the list scrolls inside that
        // space.
        LazyColumn(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            // FavoriteTasksLazyContent returns a function of the LazyListScope, which is applied
            // here to add the task items.
            FavoriteTasksLazyContent(favouriteTasks, onTaskUpdate, onDoneTaskSelected, onAddTaskButtonClicked)(this)
            // The trailing add-task item appears only when the list has tasks.
            if (favouriteTasks.isNotEmpty()) item { SheetAddTaskItem(onAddTaskButtonClicked)(this) }
        }
    }
}
