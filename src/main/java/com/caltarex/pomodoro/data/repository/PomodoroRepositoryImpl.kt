/*
 * PomodoroRepository backed by PomodoroDao; it forwards each call unchanged, so results and
 * failures are those of the matching query.
 */
package com.caltarex.pomodoro.data.repository

import com.caltarex.pomodoro.data.local.database.dao.PomodoroDao
import com.caltarex.pomodoro.data.local.database.entity.PomodoroEntity
import com.caltarex.pomodoro.domain.repository.PomodoroRepository

class PomodoroRepositoryImpl(private val pomodoroDao: PomodoroDao) : PomodoroRepository {
    override fun getAllPomodoro() = pomodoroDao.getAll()

    override fun getPomodoroByFinish(isFinished: Boolean) = pomodoroDao.getByFinish(isFinished)

    override fun getFinishedPomodoroSince(from: Long) = pomodoroDao.getFinishedSince(from)

    override suspend fun getPomodoroById(id: Int) = pomodoroDao.getById(id)

    /**
     * Plain insert: under Room's default conflict strategy, an entity whose id already exists
     * aborts.
     */
    override suspend fun insertPomodoro(pomodoro: PomodoroEntity) = pomodoroDao.insert(pomodoro)

    /**
     * Writes back only the row whose id matches.
     */
    override suspend fun updatePomodoro(pomodoro: PomodoroEntity) = pomodoroDao.update(pomodoro)
}
