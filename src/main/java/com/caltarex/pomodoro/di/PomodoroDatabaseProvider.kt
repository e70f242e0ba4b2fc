/*
 * Creates the Room database from Koin's Android context and attaches the seeding callback.
 */
package com.caltarex.pomodoro.di

import androidx.room.Room
import com.caltarex.pomodoro.data.local.database.PomodoroDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PomodoroDatabaseProvider : (Scope, ParametersHolder) -> PomodoroDatabase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PomodoroDatabase {
        // When a migration is missing, Room drops and recreates the tables instead of failing, and
        // all stored rows are lost.
        return Room.databaseBuilder(
            scope.androidContext(),
            PomodoroDatabase::class.java,
            "pomodoro_database2"
        ).addCallback(PomodoroDatabaseCallback(scope))
            .fallbackToDestructiveMigration()
            .build()
    }
}
