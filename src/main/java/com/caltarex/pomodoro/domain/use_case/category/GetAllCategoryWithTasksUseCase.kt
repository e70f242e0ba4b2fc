/*
 * Flow of categories with their tasks, passed through from the repository.
 */
package com.caltarex.pomodoro.domain.use_case.category

import com.caltarex.pomodoro.domain.repository.CategoryRepository

class GetAllCategoryWithTasksUseCase(private val repository: CategoryRepository) {
    operator fun invoke() = repository.getAllCategoryWithTasks()
}
