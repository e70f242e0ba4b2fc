/*
 * Draws an add-category tile as a lazy list item: a 10 dp spacer, then a 150 by 100 dp tile whose
 * click runs the given callback.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AddCategoryItemContent(
    private val onClickAddCategory: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(
            modifier = Modifier.width(10.dp)
        )
        // The click wrapper is remembered per callback, so the tile keeps the same click object
        // across recompositions until the callback changes.
        AddTaskCategoryItem(
            modifier = Modifier
                .width(150.dp)
                .height(100.dp)
                .padding(vertical = 5.dp),
            onClickAddCategory = remember(onClickAddCategory) { AddCategoryClick(onClickAddCategory) }
        )
    }
}
