/*
 * Room DAO for MTUserWithDevice rows, with list insert, update and delete by entity, and a read of
 * every stored row.
 */
package com.calrolin.common.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calrolin.common.data.database.entities.MTUserWithDevice

@Dao
interface MTUserWithDeviceDao {

    /**
     * Existing rows are ignored, and each is reported as -1 in the returned ids.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertMTUserWithDevice(items: List<MTUserWithDevice>): MutableList<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateMTUserWithDevice(item: MTUserWithDevice)

    @Delete
    abstract suspend fun deleteMTUserWithDevice(item: MTUserWithDevice)

    /**
     * No filter or ordering is applied.
     */
    @Query("SELECT * FROM MTUserWithDevice")
    abstract suspend fun getMTUsersWithDevice(): List<MTUserWithDevice>
}
