/*
 * A category paired with every task whose category column equals its id; a category without tasks
 * gets an empty list.
 */
package com.caltarex.pomodoro.data.local.database.entity.relation

import androidx.room.Embedded
import androidx.room.Relation
import com.caltarex.pomodoro.data.local.database.entity.CategoryEntity
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

data class CategoryWithTask(
    @Embedded val category: CategoryEntity,
    @Relation(parentColumn = "id", entityColumn = "category")
    val taskList: List<TaskItemEntity>,
)
