/*
 * Room DAO for cached connection rows, where every query selects by the loginUserId column.
 */
package com.calrolin.common.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calrolin.common.data.database.entities.MTConnectionLocal

@Dao
interface MTConnectionLocalDao {

    // Connection
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertMTConnections(items: List<MTConnectionLocal>): MutableList<Long>

    /**
     * Finds the row by primary key; REPLACE resolves any constraint conflict raised by the new
     * values.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateMTConnection(item: MTConnectionLocal)

    @Delete
    abstract suspend fun deleteMTConnection(item: MTConnectionLocal)

    @Query("SELECT * FROM MTConnectionLocal WHERE loginUserId = :loginUserId")
    abstract suspend fun getMTConnections(loginUserId: String):List<MTConnectionLocal>

    /**
     * Despite its parameter name, this filters on loginUserId like getMTConnections, but it yields
     * only the first matching row, or null when none match.
     */
    @Query("SELECT * FROM MTConnectionLocal WHERE loginUserId = :userId LIMIT 1")
    abstract suspend fun getMTConnectionById(userId: String): MTConnectionLocal?

    @Query("SELECT * FROM MTConnectionLocal WHERE loginUserId IN (:userIds) LIMIT 1")
    abstract suspend fun getMTConnectionsById(userIds: List<String>): MTConnectionLocal?


}
