/*
 * Domain form of a task; isFinished mirrors the entity's isCompleted, and category holds a
 * category id.
 */
package com.caltarex.pomodoro.core.model

data class TaskItem(
    val id: Int? = null,
    val taskName: String,
    val createdDate: Long,
    val isFavorite: Boolean = false,
    val finishTime: Long? = null,
    val isFinished: Boolean = false,
    val category: Int? = null,
)
