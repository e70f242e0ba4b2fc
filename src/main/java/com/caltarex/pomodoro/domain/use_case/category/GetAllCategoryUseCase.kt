/*
 * Flow of all categories, ordered by id, from the repository.
 */
package com.caltarex.pomodoro.domain.use_case.category

import com.caltarex.pomodoro.domain.repository.CategoryRepository

class GetAllCategoryUseCase(private val repository: CategoryRepository) {
    operator fun invoke() = repository.getAllCategory()
}
