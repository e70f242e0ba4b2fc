/*
 * Row of the task_item table; category holds the id that CategoryWithTask matches, and a null
 * value puts the task under no category.
 */
package com.caltarex.pomodoro.data.local.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "task_item")
data class TaskItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val taskName: String,
    val createdDate: Long,
    val isFavorite: Boolean = false,
    val isCompleted: Boolean = false,
    val finishTime: Long? = null,
    val category: Int? = null,
)
