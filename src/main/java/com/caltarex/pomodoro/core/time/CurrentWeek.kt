package com.caltarex.pomodoro.core.time

import java.util.Calendar

/**
 * This week's Monday at 00:00 in the default time zone, in epoch milliseconds.
 */
fun currentWeekStart(): Long = Calendar.getInstance().apply {
    firstDayOfWeek = Calendar.MONDAY
    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis
