package com.caltarex.pomodoro.presentation.screen.setting

/**
 * Inclusive bounds for a minute value: 0 through 99, at most two digits.
 */
const val MAX_MINUTE = 99
const val MIN_MINUTE = 0
