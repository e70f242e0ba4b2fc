/*
 * Reads one task by id; the result is null when no task has it.
 */
package com.caltarex.pomodoro.domain.use_case.task

import com.caltarex.pomodoro.domain.repository.TaskItemRepository

class GetTaskByIdUseCase(private val repository: TaskItemRepository) {
    suspend operator fun invoke(id: Int) = repository.getTaskById(id)
}
