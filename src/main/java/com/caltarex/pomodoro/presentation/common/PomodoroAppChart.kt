/*
 * Draws a centered Vico column chart from a list of integer pairs, colored from the Material
 * theme. The pairs become the chart's entry model through entryModelOf. A chart style built from
 * two theme colors is provided to the content, and its columns are copied with a fixed 10 dp
 * thickness. Each axis appears only when its formatter is passed; otherwise that side gets no
 * axis.
 */
package com.caltarex.pomodoro.presentation.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltarex.pomodoro.presentation.common.util.entryModelOf
import com.caltarex.pomodoro.presentation.common.util.rememberChartStyle
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.bottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.startAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.column.columnChart
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.text.TextComponent

@Composable
fun PomodoroAppChart(
    chartPair: List<Pair<Int, Int>> = listOf(
        Pair(0, 1),
        Pair(1, 3),
        Pair(2, 3),
        Pair(3, 2),
        Pair(4, 5),
        Pair(5, 1),
        Pair(6, 1),
    ),
    bottomAxisValueFormatter: AxisValueFormatter<AxisPosition.Horizontal.Bottom>? = null,
    startAxisValueFormatter: AxisValueFormatter<AxisPosition.Vertical.Start>? = null
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The primaryContainer and onBackground colors go to rememberChartStyle in this order.
        // currentChartStyle below reads what this provider supplies, so the column code must stay
        // inside this block.
        ProvideChartStyle(rememberChartStyle(
            listOf(
                MaterialTheme.colorScheme.primaryContainer,
                MaterialTheme.colorScheme.onBackground,
            )
        )) {
            val styleColumns = currentChartStyle.columnChart.columns
            val columnChart = columnChart(
                columns = remember(styleColumns) {
                    styleColumns.map { defaultColumn ->
                        LineComponent(
                            color = defaultColumn.color,
                            thicknessDp = 10f,
                            shape = defaultColumn.shape
                        )
                    }
                },
            )
            val chartEntryModel = entryModelOf(chartPair)
            // A null formatter yields a null axis, and Chart then draws no start axis; at most 10
            // labels are shown.
            val startAxis = startAxisValueFormatter?.let {
                startAxis(
                    label = rememberAxisLabel(),
                    valueFormatter = it,
                    maxLabelCount = 10
                )
            }
            val bottomAxis = bottomAxisValueFormatter?.let {
                bottomAxis(
                    label = rememberAxisLabel(),
                    axis = LineComponent(
                        color = 0,
                        thicknessDp = 0f
                    ),
                    valueFormatter = it
                )
            }
            Chart(
                chart = columnChart,
                model = chartEntryModel,
                startAxis = startAxis,
                bottomAxis = bottomAxis,
            )
        }
    }
}
/**
 * Shared by both axes, so their labels use the theme's onSurface color.
 */
@Composable
private fun rememberAxisLabel(): TextComponent {
    return axisLabelComponent(
        color = MaterialTheme.colorScheme.onSurface,
    )
}
