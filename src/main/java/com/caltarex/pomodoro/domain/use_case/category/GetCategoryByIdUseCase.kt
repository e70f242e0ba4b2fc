/*
 * Reads one category by id; the result is null when no row has that id.
 */
package com.caltarex.pomodoro.domain.use_case.category

import com.caltarex.pomodoro.domain.repository.CategoryRepository

class GetCategoryByIdUseCase(private val repository: CategoryRepository) {
    suspend operator fun invoke(id: Int) = repository.getCategoryById(id)
}
