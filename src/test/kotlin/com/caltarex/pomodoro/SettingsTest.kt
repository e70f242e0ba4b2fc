/*
 * Drives the settings screen and checks the values stored in DataStore. A saved pomodoro length
 * must reach the timer screen. Short-break input outside 0 to 99, or input that is not a number,
 * must be refused without changing the other durations.
 */
package com.caltarex.pomodoro

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.caltarex.pomodoro.core.time.Time
import com.caltarex.pomodoro.data.local.preference.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class SettingsTest : AppTest() {

    @Before
    fun openSettings() = openFromDrawer("Settings", "Pomodoro (minutes)")

    @Test
    fun storedPomodoroMinutesReachTheTimer() {
        rule.onNodeWithText("Pomodoro (minutes)").performTextReplacement("10")
        rule.onNodeWithText("Save").performClick()
        // Ten minutes is stored in milliseconds: 10 × 60 × 1000 = 600000.
        waitUntil { runBlocking { context.dataStore.data.first()[Time.Pomodoro().prefKey] } == 600000L }
        rule.onNodeWithContentDescription("Back").performClick()
        waitForText("10:00")
    }

    @Test
    fun minutesOutOfRangeOrNotANumberAreRefused() {
        for (input in listOf("100", "ten", "-1")) {
            rule.onNodeWithText("Short break (minutes)").performTextReplacement(input)
            rule.onNodeWithText("Save").performClick()
            waitForText("Enter 0 to 99")
        }
        rule.onNodeWithText("Short break (minutes)").performTextReplacement("0")
        rule.onNodeWithText("Save").performClick()
        waitUntil { runBlocking { context.dataStore.data.first()[Time.Short().prefKey] } == 0L }
        // The pomodoro length is still 1500000 ms (25 minutes), so saving the short break left it
        // untouched.
        assertEquals(1500000L, runBlocking { context.dataStore.data.first()[Time.Pomodoro().prefKey] })
    }
}
