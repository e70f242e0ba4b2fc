/*
 * Renders one category tile of a lazy list by index. It looks up the item and outlines the tile
 * when the item's id matches the selected id. A tap selects the category and a long press opens
 * its detail. The tile shows the mapped category and its task count, and a 10 dp spacer follows
 * it.
 */
package com.caltarex.pomodoro.presentation.screen.task

import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltarex.pomodoro.core.mapper.toCategory
import com.caltarex.pomodoro.core.model.Category
import com.caltarex.pomodoro.data.local.database.entity.relation.CategoryWithTask

internal class CategoryItemContent(
    private val items: List<CategoryWithTask>,
    private val selectedCategory: Int?,
    private val interactionSource: MutableInteractionSource,
    private val onClickSelectedCategory: (Int) -> Unit,
    private val openCategoryDetail: (Category) -> Unit
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must be within items, or this lookup throws.
        val item = items[index]
        // Both ids are nullable, so when selectedCategory is null, no tile with a non-null id gets
        // the border.
        val modifier = if (selectedCategory == item.category.id) {
            Modifier.border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.tertiary,
                shape = MaterialTheme.shapes.large
            )
        } else {
            Modifier
        }
        // indication = null turns off the press ripple, and every tile built from this instance
        // shares one interactionSource. isFirstItem is true only for index 0.
        TaskCategoryItem(
            modifier = modifier
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = CategoryOpenClick(openCategoryDetail, item),
                    onClick = CategoryIdClick(item, onClickSelectedCategory)
                )
                .width(150.dp)
                .height(100.dp),
            category = item.category.toCategory(),
            taskCount = item.taskList.size,
            setSelectedCategory = onClickSelectedCategory,
            isFirstItem = index == 0
        )
        Spacer(
            modifier = Modifier.width(10.dp)
        )
    }
}
