/*
 * Room DAO for cached users, looked up one at a time or in bulk by userId.
 */
package com.calrolin.common.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calrolin.common.data.database.entities.MTUserLocal

@Dao
interface MTUserLocalDao {

    /**
     * Users already stored are left unchanged; use updateMTUser to overwrite them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertMTUser(items: List<MTUserLocal>): MutableList<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateMTUser(item: MTUserLocal)

    /**
     * Removes the row whose primary key matches the given entity.
     */
    @Delete
    abstract suspend fun deleteMTUser(item: MTUserLocal)

    /**
     * Returns null if the user is not cached.
     */
    @Query("SELECT * FROM MTUserLocal WHERE userId = :userId LIMIT 1")
    abstract suspend fun getMTUser(userId: String): MTUserLocal?

    @Query("SELECT * FROM MTUserLocal WHERE userId IN (:userIds)")
    abstract suspend fun getMTUsersByIds(userIds: List<String>): List<MTUserLocal>
}
