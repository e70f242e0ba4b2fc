/*
 * Content-type lookup that returns null for every index, after indexing items, so an out-of-range
 * index still throws.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.data.local.database.entity.relation.CategoryWithTask

internal class CategoryItemContentType(
    private val items: List<CategoryWithTask>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
