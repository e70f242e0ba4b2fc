/*
 * When invoked, maps the held category entity to a Category model with toCategory and passes it to
 * the detail-opening callback, mapping again on each call.
 */
package com.caltarex.pomodoro.presentation.screen.task

import com.caltarex.pomodoro.core.mapper.toCategory
import com.caltarex.pomodoro.core.model.Category
import com.caltarex.pomodoro.data.local.database.entity.relation.CategoryWithTask

internal class CategoryOpenClick(
    private val openCategoryDetail: (Category) -> Unit,
    private val item: CategoryWithTask
) : () -> Unit {
    override fun invoke() {
        openCategoryDetail(item.category.toCategory())
    }
}
