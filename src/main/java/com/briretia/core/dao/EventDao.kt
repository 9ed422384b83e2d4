package com.briretia.core.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.briretia.core.dao.entity.EventEntity

/** Stored analytics events waiting for upload; EventDaoImpl is Room's implementation. */
@Dao
interface EventDao {
    /** The newest 1000 events. */
    @Query("SELECT * FROM EventEntity ORDER BY id DESC LIMIT 1000")
    suspend fun getLatestEvents(): List<EventEntity>

    @Delete
    suspend fun deleteEvents(events: List<EventEntity>): Int

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEvent(event: EventEntity): Long
}
