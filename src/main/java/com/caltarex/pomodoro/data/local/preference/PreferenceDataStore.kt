/*
 * Preferences DataStore stored under the name settings, one instance per process through the
 * delegate; MainScreen reads timer durations from it, and it also holds the IN_APP_REVIEW_SHOWN
 * boolean.
 */
package com.caltarex.pomodoro.data.local.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

val IN_APP_REVIEW_SHOWN = booleanPreferencesKey("in_app_review_shown")
