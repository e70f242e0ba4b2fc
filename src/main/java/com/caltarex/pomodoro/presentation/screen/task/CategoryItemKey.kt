/*
 * Turns a key function of index and item into an index-only lookup by reading the item from items
 * first.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.data.local.database.entity.relation.CategoryWithTask

internal class CategoryItemKey(
    private val key: (Int, CategoryWithTask) -> Any,
    private val items: List<CategoryWithTask>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
