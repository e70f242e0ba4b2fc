/*
 * Domain form of a category; a null id marks one not yet stored.
 */
package com.caltarex.pomodoro.core.model

data class Category(val id: Int? = null, val categoryName: String)
