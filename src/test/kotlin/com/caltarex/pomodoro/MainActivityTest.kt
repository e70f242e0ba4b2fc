/*
 * Starts the app and checks that the timer screen reaches 25:00 and that all three default
 * durations are stored. It then prints every text in the unmerged semantics tree and saves a PNG
 * of the root node. Rendering uses Robolectric's native graphics, so PixelCopy in captureToBitmap
 * can read real pixels. The copy finishes on the main looper, which captureToBitmap idles before
 * checking the result.
 */
package com.caltarex.pomodoro

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.onRoot
import com.caltarex.pomodoro.core.time.Time
import com.caltarex.pomodoro.data.local.preference.dataStore
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes the window draw real pixels, which the capture below needs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest : AppTest() {

    @Test
    fun splashGivesWayToTimerScreenAndDefaultDurationsAreStored() {
        waitForText("25:00")
        val preferences = runBlocking { context.dataStore.data.first() }
        assertEquals(1500000L, preferences[Time.Pomodoro().prefKey])
        assertEquals(900000L, preferences[Time.Long().prefKey])
        assertEquals(300000L, preferences[Time.Short().prefKey])

        // What a user sees: the texts on the screen, and a picture of it.
        rule.onRoot(useUnmergedTree = true).fetchSemanticsNode().let { root ->
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }
                .flatten()
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
                .forEach { println("screen text: $it") }
        }
        // The path is relative to the working directory, and each run overwrites the file.
        File("target/screen.png").outputStream().use {
            rule.onRoot().captureToBitmap(rule.activity).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    private fun SemanticsNodeInteraction.captureToBitmap(activity: Activity): Bitmap {
        // The node's bounds in the window are rounded to whole pixels and give both the copy
        // region and the bitmap size.
        val b = fetchSemanticsNode().boundsInWindow
        val rect = Rect(b.left.roundToInt(), b.top.roundToInt(), b.right.roundToInt(), b.bottom.roundToInt())
        val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
        // The result stays -1 until PixelCopy's callback runs.
        var result = -1
        // The callback is posted to the main looper, so it runs only when the next line idles that
        // looper.
        PixelCopy.request(activity.window, rect, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        // Fails with the returned code when the copy did not succeed.
        check(result == PixelCopy.SUCCESS) { "PixelCopy result $result" }
        return bitmap
    }
}
