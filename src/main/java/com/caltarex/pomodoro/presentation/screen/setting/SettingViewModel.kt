package com.caltarex.pomodoro.presentation.screen.setting

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltarex.pomodoro.core.time.Time
import com.caltarex.pomodoro.data.local.preference.dataStore
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Inclusive bounds for a minute value: 0 through 99, at most two digits.
 */
const val MAX_MINUTE = 99
const val MIN_MINUTE = 0

/**
 * The three timer durations in minutes, read from and stored to the DataStore in milliseconds.
 */
class SettingViewModel(private val context: Context) : ViewModel() {

    /**
     * The stored minutes in the order of timeTypes; null until the DataStore is read.
     */
    val minutes: StateFlow<List<Long>?> = context.dataStore.data
        .map { preferences -> timeTypes.map { (preferences[it.prefKey] ?: it.timeMillis) / 60000 } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Stores the minutes typed for that time type; input that is not a number in
     * MIN_MINUTE..MAX_MINUTE is refused and the stored value kept.
     */
    fun updateTime(time: Time, input: String): Boolean {
        val minute = input.trim().toIntOrNull()?.takeIf { it in MIN_MINUTE..MAX_MINUTE } ?: return false
        viewModelScope.launch { context.dataStore.edit { it[time.prefKey] = minute * 60000L } }
        return true
    }

    companion object {
        val timeTypes = listOf(Time.Pomodoro(), Time.Short(), Time.Long())
    }
}
