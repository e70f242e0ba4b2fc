/*
 * Shows the week's pomodoro and done-task counts as two charts fed by StatusViewModel. Each chart
 * gets the seven (weekday, count) pairs from the view model. WeekdayFormatter labels the bottom
 * axis and CountFormatter labels the start axis.
 */
package com.caltarex.pomodoro.presentation.screen.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.R
import com.caltarex.pomodoro.presentation.common.BackAppBar
import com.caltarex.pomodoro.presentation.common.PomodoroAppChart
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import org.koin.androidx.compose.koinViewModel
import kotlin.math.roundToInt

/**
 * This week's finished pomodoros and done tasks as two column charts, Monday to Sunday.
 */
@Composable
fun StatusScreen(modifier: Modifier = Modifier, onBack: () -> Unit) {
    val viewModel: StatusViewModel = koinViewModel()
    // Both flows are started eagerly in the view model, so their first value here is seven zero
    // counts rather than an empty list.
    val pomodoroCounts by viewModel.pomodoroCounts.collectAsState()
    val doneTaskCounts by viewModel.doneTaskCounts.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = { BackAppBar(title = stringResource(R.string.status_title), onBack = onBack) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The chart titles are literals, while the top bar title comes from string resources.
            Text("Pomodoros this week", style = MaterialTheme.typography.titleMedium)
            // The same two formatter objects serve both charts; they keep no state between calls.
            PomodoroAppChart(
                chartPair = pomodoroCounts,
                bottomAxisValueFormatter = WeekdayFormatter,
                startAxisValueFormatter = CountFormatter
            )
            Text("Tasks done this week", style = MaterialTheme.typography.titleMedium)
            PomodoroAppChart(
                chartPair = doneTaskCounts,
                bottomAxisValueFormatter = WeekdayFormatter,
                startAxisValueFormatter = CountFormatter
            )
        }
    }
}

/**
 * Index order must match countByWeekday, where 0 is Monday and 6 is Sunday.
 */
private val WEEKDAY_NAMES = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

/**
 * Labels x = 0..6 with Mon..Sun; any other x gets an empty label.
 */
private object WeekdayFormatter : AxisValueFormatter<AxisPosition.Horizontal.Bottom> {
    // value is rounded first, so 1.9f and 2.2f both label as "Wed"; -1 or 7 fall outside the list
    // and get "".
    override fun formatValue(value: Float, chartValues: ChartValues): CharSequence =
        WEEKDAY_NAMES.getOrElse(value.roundToInt()) { "" }
}

/**
 * Counts are whole numbers: only whole values get a label.
 */
private object CountFormatter : AxisValueFormatter<AxisPosition.Vertical.Start> {
    /**
     * Example: 3.0f gives "3", while 2.5f gives "" because its remainder by 1 is 0.5.
     */
    override fun formatValue(value: Float, chartValues: ChartValues): CharSequence =
        if (value % 1f == 0f) value.toInt().toString() else ""
}
