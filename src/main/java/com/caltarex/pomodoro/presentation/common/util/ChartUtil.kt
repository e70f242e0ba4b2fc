package com.caltarex.pomodoro.presentation.common.util

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.patrykandpatrick.vico.compose.style.ChartStyle
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.entry.entryModelOf as vicoEntryModelOf

/**
 * A single-series model with one entry per pair: x is the pair's first value, y its second.
 */
fun entryModelOf(chartPair: List<Pair<Int, Int>>): ChartEntryModel =
    vicoEntryModelOf(*chartPair.toTypedArray())

/**
 * Columns take columnColors in series order; axis labels, lines and guidelines follow the theme's
 * onBackground so they stay readable on the background.
 */
@Composable
fun rememberChartStyle(columnColors: List<Color>): ChartStyle {
    val labelColor = MaterialTheme.colorScheme.onBackground
    val lineColor = MaterialTheme.colorScheme.outlineVariant
    val overlayColor = MaterialTheme.colorScheme.primary
    return remember(columnColors, labelColor, lineColor, overlayColor) {
        ChartStyle.fromColors(
            axisLabelColor = labelColor,
            axisGuidelineColor = lineColor,
            axisLineColor = lineColor,
            entityColors = columnColors,
            elevationOverlayColor = overlayColor,
        )
    }
}
