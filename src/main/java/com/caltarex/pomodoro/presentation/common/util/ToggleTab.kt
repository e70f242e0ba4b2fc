/*
 * Builds a pill-shaped segmented toggle on a Material3 TabRow, plus a preview screen that hosts
 * it. ToggleTab keeps its own selected index, seeded once from initialSelectedTabIndex. It draws
 * the chosen segment as a rounded indicator behind the labels and reports each click through
 * onTabSelected. The preview holds a separate index and recolors a content area from the reported
 * value, so the two indices stay in step only through that callback.
 */
package com.caltarex.pomodoro.presentation.common.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

@Composable
fun ToggleTabPreview() {
    // Starting at 1 selects the middle tab first; the value reaches ToggleTab as
    // initialSelectedTabIndex, which is read only on its first composition.
    var selectedPageIndex by remember { mutableStateOf(1) }
    // Maps the reported tab index to a color, for example 1 to Magenta and 2 to Cyan; index 0, or
    // any other value, falls to Green.
    val modifierColor = when (selectedPageIndex) {
        1 -> Color.Magenta
        2 -> Color.Cyan
        else -> Color.Green
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Row(
            modifier = Modifier
                .padding(vertical = 20.dp)
                .fillMaxWidth()
                .background(Color.White),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Clicks flow back to selectedPageIndex only through onTabSelected, and that change in
            // turn recolors the column below.
            ToggleTab(
                modifier = Modifier
                    .fillMaxWidth(0.9f)
                    .clip(ShapeDefaults.ExtraLarge),
                titleList = listOf("Tümü", "Fleetbox", "Bağlı Değil"),
                initialSelectedTabIndex = selectedPageIndex,
                tabItemTextStyle = TextStyle.Default.copy(fontSize = 12.sp, fontWeight = FontWeight.Bold),
                onTabSelected = {
                    selectedPageIndex = it
                }
            )
        }

        // This empty column shows nothing but the background color chosen for the current
        // selection.
        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxSize()
                .background(modifierColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

        }
    }

}

@Composable
fun ToggleTab(
    modifier: Modifier = Modifier,
    titleList: List<String>,
    initialSelectedTabIndex: Int = 0,
    tabItemTextStyle: TextStyle = TextStyle.Default,
    containerColor: Color = Color.Blue.copy(alpha = 0.5f),
    selectedColor: Color = Color.White,
    onTabSelected: (index: Int) -> Unit
) {
    // Every Tab below takes its ripple color from the theme's onSurface, since each Tab's
    // selectedContentColor is transparent.
    CompositionLocalProvider(
        LocalRippleConfiguration provides
                RippleConfiguration(
                    color = MaterialTheme.colorScheme.onSurface,
                )
    ) {

        // This state is remembered without a key, so later changes to initialSelectedTabIndex are
        // ignored and only clicks update it. An index outside titleList makes the tabPositions
        // lookup in the indicator throw.
        val selectedPageIndex = remember { mutableStateOf(initialSelectedTabIndex) }

        TabRow(
            selectedTabIndex = selectedPageIndex.value,
            modifier = modifier
                .fillMaxWidth(0.9f)
                .clip(shape = ShapeDefaults.ExtraLarge),
            containerColor = containerColor,
            indicator = { tabPositions ->
                Box(
                    modifier = with(TabRowDefaults) {
                        // zIndex(-1f) draws the indicator beneath the labels, so the selectedColor
                        // segment sits behind the text. tabIndicatorOffset moves and sizes it to
                        // match the selected tab's position and width.
                        Modifier
                            .zIndex(-1f)
                            .tabIndicatorOffset(
                                tabPositions[selectedPageIndex.value]
                            )
                            .fillMaxSize()
                            .clip(shape = ShapeDefaults.ExtraLarge)
                            .background(selectedColor)
                            .border(
                                width = 0.dp,
                                color = Color.Blue.copy(alpha = 0.5f),
                                shape = ShapeDefaults.ExtraLarge
                            )
                    }
                )
            },
            divider = {},
        ) {
            // Every Tab passes selected = false, so the selected look comes only from the
            // indicator and the text color. The selected label uses containerColor over the
            // selectedColor indicator, while the other labels use selectedColor over the
            // container, which swaps the two colors.
            titleList.forEachIndexed { index, title ->
                Tab(
                    selected = false,
                    onClick = {
                        selectedPageIndex.value = index
                        onTabSelected(index)
                    },
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .clip(RoundedCornerShape(70.dp)),
                    text = {
                        Text(
                            text = title,
                            color = if (index == selectedPageIndex.value) containerColor else selectedColor,
                            style = tabItemTextStyle
                        )
                    },
                    selectedContentColor = Color.Transparent
                )
            }
        }
    }
}
