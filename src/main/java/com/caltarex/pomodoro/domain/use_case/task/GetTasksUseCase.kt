/*
 * Flow of all tasks, emitted again on every change to the table.
 */
package com.caltarex.pomodoro.domain.use_case.task

import com.caltarex.pomodoro.domain.repository.TaskItemRepository

class GetTasksUseCase(private val repository: TaskItemRepository) {
    operator fun invoke() = repository.getAllTasks()
}
