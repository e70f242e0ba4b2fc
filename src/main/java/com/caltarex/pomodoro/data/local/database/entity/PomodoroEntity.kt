/*
 * Row of the pomodoro table; finishTime is compared with epoch-millisecond bounds in PomodoroDao.
 */
package com.caltarex.pomodoro.data.local.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pomodoro")
data class PomodoroEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val finishTime: Long,
    val isFinished: Boolean = true,
)
