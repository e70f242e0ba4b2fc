package com.caltarex.pomodoro.core.time

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

/**
 * A timer type with its DataStore key; timeMillis is the duration that the timer counts down.
 */
sealed class Time(val prefKey: Preferences.Key<kotlin.Long>, defaultTime: kotlin.Long) {
    var timeMillis: kotlin.Long = defaultTime
        private set

    fun setTime(time: kotlin.Long) {
        timeMillis = time
    }

    class Pomodoro : Time(longPreferencesKey("pomodoro_time"), 1500000L)

    class Short : Time(longPreferencesKey("short_break_time"), 300000L)

    class Long : Time(longPreferencesKey("long_break_time"), 900000L)
}
