package com.caltarex.pomodoro.domain.use_case.category

import com.caltarex.pomodoro.data.local.database.entity.CategoryEntity
import com.caltarex.pomodoro.domain.repository.CategoryRepository

class AddCategoryUseCase(private val repository: CategoryRepository) {
    /**
     * Adds the category, or renames it when its id is set. A blank name saves nothing.
     */
    suspend operator fun invoke(category: CategoryEntity) {
        if (category.categoryName.isNotBlank()) repository.upsertCategory(category)
    }
}
