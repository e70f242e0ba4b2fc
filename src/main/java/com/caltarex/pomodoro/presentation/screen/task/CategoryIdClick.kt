/*
 * On click, passes the category's id to the selection callback, and does nothing when the id is
 * null.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.data.local.database.entity.relation.CategoryWithTask

internal class CategoryIdClick(
    private val item: CategoryWithTask,
    private val onClickSelectedCategory: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        item.category.id?.let {
            onClickSelectedCategory.invoke(it)
        }
    }
}
