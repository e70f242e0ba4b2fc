/*
 * Seeds a default category row when Room first creates the database file. The insert runs on a
 * background IO coroutine through the category DAO, which is resolved from Koin.
 */
package com.caltarex.pomodoro.di

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.RoomDatabase
import com.caltarex.pomodoro.data.local.database.dao.CategoryDao
import com.caltarex.pomodoro.data.local.database.entity.CategoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope

class PomodoroDatabaseCallback(private val scope: Scope) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        // Seed the default category when the database is first created
        CoroutineScope(Dispatchers.IO).launch {
            // Resolved inside the coroutine rather than directly in onCreate, because the DAO
            // lookup goes through the database that is still being built.
            val categoryDao: CategoryDao = scope.get()
            categoryDao.upsert(CategoryEntity(categoryName = "General"))
        }
    }
}
