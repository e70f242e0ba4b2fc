/*
 * Extension functions that copy tasks and categories between their Room entities and domain models
 * field by field, so a round trip in either direction keeps every value, id included.
 */
package com.caltarex.pomodoro.core.mapper

import com.caltarex.pomodoro.core.model.Category
import com.caltarex.pomodoro.core.model.TaskItem
import com.caltarex.pomodoro.data.local.database.entity.CategoryEntity
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity

fun CategoryEntity.toCategory() = Category(id = id, categoryName = categoryName)

fun Category.toCategoryEntity() = CategoryEntity(id = id, categoryName = categoryName)

/**
 * The entity's isCompleted maps to the model's isFinished and back; no other field changes its
 * name.
 */
fun TaskItemEntity.toTaskItem() = TaskItem(
    id = id,
    taskName = taskName,
    createdDate = createdDate,
    isFavorite = isFavorite,
    finishTime = finishTime,
    isFinished = isCompleted,
    category = category,
)

fun TaskItem.toTaskItemEntity() = TaskItemEntity(
    id = id,
    taskName = taskName,
    createdDate = createdDate,
    isFavorite = isFavorite,
    isCompleted = isFinished,
    finishTime = finishTime,
    category = category,
)
