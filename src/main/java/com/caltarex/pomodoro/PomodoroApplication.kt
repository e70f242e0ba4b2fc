/*
 * Starts Koin dependency injection with the application context and four modules, then seeds
 * default durations into the preferences DataStore on a coroutine. The seeding writes each of the
 * three time keys only when it has no stored value, so values already saved are kept across
 * launches.
 */
package com.caltarex.pomodoro

import android.app.Application
import androidx.datastore.preferences.core.edit
import com.caltarex.pomodoro.core.time.Time
import com.caltarex.pomodoro.data.local.preference.dataStore
import com.caltarex.pomodoro.di.appModule
import com.caltarex.pomodoro.di.dbModule
import com.caltarex.pomodoro.di.repositoryModule
import com.caltarex.pomodoro.di.useCaseModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext

class PomodoroApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        GlobalContext.startKoin {
            androidContext(this@PomodoroApplication)
            modules(
                listOf(
                    appModule,
                    dbModule,
                    useCaseModule,
                    repositoryModule
                )
            )
        }

        //this auto generates the dataStore key values

        CoroutineScope(Dispatchers.Main).launch {
            initializeDataStoreValues()
        }
    }


    private suspend fun initializeDataStoreValues() {
        // Reading and writing inside one edit block means the null check and the write apply to
        // the same snapshot of that key.
        dataStore.edit { settings ->
            val currentValue = settings[Time.Pomodoro().prefKey]
            if (currentValue == null) settings[Time.Pomodoro().prefKey] = 1500000L
        }

        dataStore.edit { settings ->
            val currentValue = settings[Time.Long().prefKey]
            if (currentValue == null) settings[Time.Long().prefKey] = 900000L
        }

        // Each of the three keys gets its own edit, so a key that is already set is left as it is
        // while the others are still filled.
        dataStore.edit { settings ->
            val currentValue = settings[Time.Short().prefKey]
            if (currentValue == null) settings[Time.Short().prefKey] = 300000L
        }

    }
}
