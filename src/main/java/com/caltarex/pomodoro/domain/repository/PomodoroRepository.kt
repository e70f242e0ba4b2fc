/*
 * Pomodoro data contract used by the pomodoro use cases; lists come as Flows of entities, and
 * single reads, inserts and updates are suspend calls.
 */
package com.caltarex.pomodoro.domain.repository

import com.caltarex.pomodoro.data.local.database.entity.PomodoroEntity
import kotlinx.coroutines.flow.Flow

interface PomodoroRepository {
    fun getAllPomodoro(): Flow<List<PomodoroEntity>>

    fun getPomodoroByFinish(isFinished: Boolean): Flow<List<PomodoroEntity>>

    fun getFinishedPomodoroSince(from: Long): Flow<List<PomodoroEntity>>

    suspend fun getPomodoroById(id: Int): PomodoroEntity?

    suspend fun insertPomodoro(pomodoro: PomodoroEntity)

    suspend fun updatePomodoro(pomodoro: PomodoroEntity)
}
