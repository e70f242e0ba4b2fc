/*
 * Immutable UI state holding favourite task entities, empty by default.
 */
package com.caltarex.pomodoro.presentation.screen.main

import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

data class FavoriteTaskUiState(val favouriteTasks: List<TaskItemEntity> = emptyList())
