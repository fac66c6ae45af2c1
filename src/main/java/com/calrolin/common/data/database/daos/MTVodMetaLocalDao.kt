/*
 * Room DAO for VOD metadata rows. It covers replacing inserts, single and full deletion, and
 * lookup of a row by id.
 */
package com.calrolin.common.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calrolin.common.data.database.entities.MTVodMetaLocal

@Dao
interface MTVodMetaLocalDao {

    @Delete
    suspend fun deleteVodMeta(item: MTVodMetaLocal)

    /**
     * Clears the whole table regardless of content, unlike deleteVodMeta, which removes one row.
     */
    @Query("DELETE FROM MTVodMetaLocal")
    suspend fun deleteAllVodMeta()

    @Query("SELECT * FROM MTVodMetaLocal")
    suspend fun getAllVodMeta(): List<MTVodMetaLocal>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM MTVodMetaLocal WHERE id = :vodId")
    suspend fun getVodMeta(vodId: String): MTVodMetaLocal?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVodMeta(items: List<MTVodMetaLocal>): List<Long>

    @Update
    suspend fun updateVodMeta(item: MTVodMetaLocal)
}
