/*
 * Checks the app's data rules through its real Koin graph and storage under Robolectric. It covers
 * seeding the General category once, what the favourite and this-week queries leave out, the
 * in-app review flag, and start writing only the missing duration defaults. Each test gets its
 * dependencies from the global Koin context that the application started. tearDown waits for the
 * defaults, clears DataStore and stops Koin, so the next test starts from an empty store.
 */
package com.caltarex.pomodoro

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.caltarex.pomodoro.core.time.Time
import com.caltarex.pomodoro.core.time.currentWeekStart
import com.caltarex.pomodoro.data.local.database.entity.PomodoroEntity
import com.caltarex.pomodoro.data.local.database.entity.TaskItemEntity
import com.caltarex.pomodoro.data.local.preference.dataStore
import com.caltarex.pomodoro.di.appModule
import com.caltarex.pomodoro.di.dbModule
import com.caltarex.pomodoro.di.repositoryModule
import com.caltarex.pomodoro.di.useCaseModule
import com.caltarex.pomodoro.domain.repository.MainRepository
import com.caltarex.pomodoro.domain.use_case.category.GetAllCategoryWithTasksUseCase
import com.caltarex.pomodoro.domain.use_case.pomodoro.GetCurrentWeekPomodoroListUseCase
import com.caltarex.pomodoro.domain.use_case.pomodoro.InsertPomodoroUseCase
import com.caltarex.pomodoro.domain.use_case.task.AddTaskItemUseCase
import com.caltarex.pomodoro.domain.use_case.task.GetCurrentWeekDoneTaskItems
import com.caltarex.pomodoro.review.ShouldShowInAppReviewUseCase
import com.caltarex.pomodoro.review.ShowedInAppReviewUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DataRulesTest {
    private val app: PomodoroApplication get() = ApplicationProvider.getApplicationContext()
    /**
     * Resolves from whichever global context is current, so after a stopKoin and startKoin it
     * returns objects from the new graph.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    /**
     * Blocks for up to 10 seconds for the first value that passes ok. By default that is the first
     * emission.
     */
    private fun <T> Flow<T>.await(ok: (T) -> Boolean = { true }) = runBlocking { withTimeout(10_000) { first(ok) } }
    /**
     * The order sets what durations returns: Pomodoro, Long, Short. keys[2] is the Short key.
     */
    private val keys = listOf(Time.Pomodoro().prefKey, Time.Long().prefKey, Time.Short().prefKey)
    /**
     * Builds an entity with createdDate 0. category, finishTime and the flags default to null or
     * false.
     */
    private fun task(name: String, category: Int? = null, fav: Boolean = false, done: Boolean = false, at: Long? = null) =
        TaskItemEntity(taskName = name, createdDate = 0, isFavorite = fav, isCompleted = done, finishTime = at, category = category)

    @After
    fun tearDown() {
        durations() // an edit of the app's left pending would block every later edit
        runBlocking { app.dataStore.edit { it.clear() } }
        stopKoin()
    }

    @Test
    fun generalIsSeededOnceAndGroupsItsTasks() {
        // Waits for a non-empty list because the seed can land after the first emission. single
        // fails unless exactly one category exists.
        val general = koin<GetAllCategoryWithTasksUseCase>()().await { it.isNotEmpty() }.single().category
        assertEquals("General", general.categoryName)
        // Adds two tasks to General and one with no category.
        runBlocking { listOf(general.id, general.id, null).forEach { koin<AddTaskItemUseCase>()(task("t", it)) } }
        stopKoin()
        // Starts a fresh graph with the same modules, as an app start would, so a seed that ran on
        // every start would add a second General.
        startKoin { androidContext(app); modules(appModule, dbModule, useCaseModule, repositoryModule) }
        runBlocking { koin<AddTaskItemUseCase>()(task("after restart", general.id)) }
        Thread.sleep(500) // a seed on reopening would run in the background by now
        val categories = koin<GetAllCategoryWithTasksUseCase>()().await()
        // Expects one category holding the two earlier tasks plus the one added after the restart.
        // The task without a category is not counted.
        assertEquals(listOf("General" to 3), categories.map { it.category.categoryName to it.taskList.size })
    }

    @Test
    fun favouritesAndThisWeekLeaveOutOthers() {
        val now = System.currentTimeMillis()
        // One hour before the current week began, so these items belong to last week.
        val lastWeek = currentWeekStart() - 3_600_000
        runBlocking {
            // Only fav is a favourite that is not done. Of the done tasks, only fav done finished
            // this week.
            listOf(task("fav", fav = true), task("fav done", fav = true, done = true, at = now),
                task("done last week", done = true, at = lastWeek), task("undone", at = now))
                .forEach { koin<AddTaskItemUseCase>()(it) }
            // Of three pomodoros, only the finished one from this week should be returned, as the
            // pair now to true.
            listOf(PomodoroEntity(finishTime = now), PomodoroEntity(finishTime = lastWeek), PomodoroEntity(finishTime = now, isFinished = false))
                .forEach { koin<InsertPomodoroUseCase>()(it) }
        }
        assertEquals(listOf("fav"), koin<MainRepository>().getFavoriteTasks().await().map { it.taskName })
        assertEquals(listOf("fav done"), koin<GetCurrentWeekDoneTaskItems>()().await().map { it.taskName })
        assertEquals(listOf(now to true), koin<GetCurrentWeekPomodoroListUseCase>()().await().map { it.finishTime to it.isFinished })
    }

    @Test
    fun inAppReviewAfterAPomodoroUntilShown() = runBlocking {
        val shouldShow = koin<ShouldShowInAppReviewUseCase>()
        // The flag is false with no pomodoro, true after one is stored, and false again once
        // marked as shown.
        assertFalse(shouldShow())
        koin<InsertPomodoroUseCase>()(PomodoroEntity(finishTime = System.currentTimeMillis()))
        assertTrue(shouldShow())
        koin<ShowedInAppReviewUseCase>()()
        assertFalse(shouldShow())
    }

    @Test
    fun startWritesMissingDefaultsOnly() {
        // The defaults are 25, 15 and 5 minutes in milliseconds, in keys order.
        assertEquals(listOf(1500000L, 900000L, 300000L), durations())
        // Changes the Pomodoro value to one minute and removes Short. onCreate then has to restore
        // only Short and keep the changed Pomodoro value.
        runBlocking { app.dataStore.edit { it[keys[0]] = 60000L; it.remove(keys[2]) } }
        stopKoin()
        app.onCreate()
        assertEquals(listOf(60000L, 900000L, 300000L), durations())
    }

    /** Runs the paused main looper, where the app writes its defaults, until the last default is stored. */
    private fun durations(): List<Long?> {
        // Up to 200 rounds of about 50 ms each, roughly 10 seconds, before the test fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val prefs = app.dataStore.data.await()
            // The values are returned in keys order once Short is present.
            if (prefs[keys[2]] != null) return keys.map { prefs[it] }
            Thread.sleep(50)
        }
        throw AssertionError("defaults not written")
    }
}
