/*
 * Room database that holds the task, pomodoro and category tables; Room generates its
 * implementation, and each DAO getter gives access to one table.
 */
package com.caltarex.pomodoro.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.caltarex.pomodoro.data.local.database.dao.CategoryDao
import com.caltarex.pomodoro.data.local.database.dao.PomodoroDao
import com.caltarex.pomodoro.data.local.database.dao.TaskItemDao
import com.caltarex.pomodoro.data.local.database.entity.CategoryEntity
import com.caltarex.pomodoro.data.local.database.entity.PomodoroEntity
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

/**
 * Changing any listed entity's columns needs a higher version and a migration, or Room fails to
 * open an existing database.
 */
@Database(
    entities = [TaskItemEntity::class, PomodoroEntity::class, CategoryEntity::class],
    version = 1,
    exportSchema = false
)
abstract class PomodoroDatabase : RoomDatabase() {
    abstract fun taskItemDao(): TaskItemDao

    abstract fun pomodoroDao(): PomodoroDao

    abstract fun taskCategoryDao(): CategoryDao
}
