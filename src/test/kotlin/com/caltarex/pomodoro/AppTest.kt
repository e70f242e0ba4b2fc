package com.caltarex.pomodoro

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltarex.pomodoro.data.local.preference.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Starts the app as a user does: PomodoroApplication from the manifest, then MainActivity.
 * The DataStore outlives a test in this JVM, so each test leaves it empty for the next start.
 */
@RunWith(AndroidJUnit4::class)
abstract class AppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    val context: PomodoroApplication get() = ApplicationProvider.getApplicationContext()

    /**
     * Turns the main looper while waiting: view model coroutines run on it, and compose's
     * waitUntil alone does not turn it under Robolectric.
     */
    fun waitUntil(condition: () -> Boolean) =
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    fun waitForText(text: String) = waitUntil { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits for the My Tasks tile of that category showing that count.
     */
    fun tile(name: String, count: String) =
        waitUntil { rule.onAllNodes(hasText(name) and hasText(count)).fetchSemanticsNodes().size == 1 }

    /**
     * From the timer screen, as a user: the app bar's menu, then that drawer item.
     */
    fun openFromDrawer(item: String, shown: String) {
        waitForText("25:00")
        rule.onNodeWithContentDescription("Open menu").performClick()
        rule.onNodeWithText(item).performClick()
        waitForText(shown)
    }

    @Before
    fun registerSounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }

    @After
    fun tearDown() {
        // Off the main thread: a pending edit of the app's runs its transform on the main looper.
        val cleared = CoroutineScope(Dispatchers.IO).async { context.dataStore.edit { it.clear() } }
        try {
            waitUntil { cleared.isCompleted }
        } finally {
            stopKoin()
        }
    }
}
