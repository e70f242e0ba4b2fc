package com.caltarex.pomodoro.domain.repository

import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity
import kotlinx.coroutines.flow.Flow

interface MainRepository {
    /**
     * Favourite tasks that are not done yet, for the timer screen.
     */
    fun getFavoriteTasks(): Flow<List<TaskItemEntity>>
}
