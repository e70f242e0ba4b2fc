/*
 * Row of the category table; a null id lets Room assign the next one on insert.
 */
package com.caltarex.pomodoro.data.local.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category")
data class CategoryEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val categoryName: String,
)
