/*
 * Wraps a time callback as a function object and forwards each received value to it unchanged.
 */
package com.caltarex.pomodoro.presentation.screen.main

import com.caltarex.pomodoro.core.time.Time

internal class TimeTypeChangeHandler(
    val onTimeTypeChange: (Time) -> Unit,
) : (Time) -> Unit {
    override fun invoke(timeType: Time) {
        onTimeTypeChange(timeType)
    }
}
