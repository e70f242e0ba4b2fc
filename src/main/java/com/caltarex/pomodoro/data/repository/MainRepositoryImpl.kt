/*
 * MainRepository backed by TaskItemDao; favourite tasks come straight from its favourites query.
 */
package com.caltarex.pomodoro.data.repository

import com.caltarex.pomodoro.data.local.database.dao.TaskItemDao
import com.caltarex.pomodoro.domain.repository.MainRepository

class MainRepositoryImpl(private val dao: TaskItemDao) : MainRepository {
    override fun getFavoriteTasks() = dao.getFavorites()
}
