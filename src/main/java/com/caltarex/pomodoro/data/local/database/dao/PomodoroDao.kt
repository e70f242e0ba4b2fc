/*
 * Room queries over the pomodoro table: list queries return Flows that emit again on each change,
 * while single reads and writes are suspend calls.
 */
package com.caltarex.pomodoro.data.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.caltarex.pomodoro.data.local.database.entity.PomodoroEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PomodoroDao {
    @Query("SELECT * FROM pomodoro")
    fun getAll(): Flow<List<PomodoroEntity>>

    @Query("SELECT * FROM pomodoro WHERE isFinished = :isFinished")
    fun getByFinish(isFinished: Boolean): Flow<List<PomodoroEntity>>

    /**
     * The bound is inclusive, so a session finished at exactly the from millisecond counts; Room
     * stores isFinished as 1 or 0.
     */
    @Query("SELECT * FROM pomodoro WHERE isFinished = 1 AND finishTime >= :from")
    fun getFinishedSince(from: Long): Flow<List<PomodoroEntity>>

    @Query("SELECT * FROM pomodoro WHERE id = :id")
    suspend fun getById(id: Int): PomodoroEntity?

    @Insert
    suspend fun insert(pomodoro: PomodoroEntity)

    /**
     * Matches by primary key, so an id found in no row changes nothing.
     */
    @Update
    suspend fun update(pomodoro: PomodoroEntity)
}
