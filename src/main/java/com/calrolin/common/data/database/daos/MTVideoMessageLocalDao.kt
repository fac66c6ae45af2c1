/*
 * Room DAO for the locally stored video messages. It offers reads of all rows, of IDs only, or by
 * messageId, along with insert, update and delete. updateMessages makes the table match a remote
 * ContentInfo list in one transaction: it reads the stored IDs, upserts the remote items, then
 * deletes stored IDs missing from the remote list.
 */
package com.calrolin.common.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calrolin.common.data.database.toMTVideoMessageLocal
import com.calrolin.common.data.database.entities.MTVideoMessageLocal
import com.calrolin.common.data.network.model.ContentInfo

@Dao
interface MTVideoMessageLocalDao {

    @Delete
    suspend fun deleteMessage(item: MTVideoMessageLocal)

    @Delete
    suspend fun deleteMessages(item: List<MTVideoMessageLocal>)

    @Query("SELECT * FROM MTVideoMessageLocal")
    suspend fun getAllMessagesWithoutTags(): List<MTVideoMessageLocal>

    @Query("SELECT messageId FROM MTVideoMessageLocal")
    suspend fun getAllMessageIds(): List<String>

    @Query("SELECT * FROM MTVideoMessageLocal WHERE messageId = :messageId")
    suspend fun getMessageWithoutTagsById(messageId: String): MTVideoMessageLocal?

    @Query("SELECT * FROM MTVideoMessageLocal WHERE messageId IN (:messageIds)")
    suspend fun getMessagesWithoutTagsById(messageIds: List<String>): List<MTVideoMessageLocal>

    /**
     * A conflicting row is overwritten rather than failing, so re-inserting an already stored
     * message updates it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(items: List<MTVideoMessageLocal>)

    // Stores the remote messages and removes local ones that are no longer among them.
    @Transaction
    suspend fun updateMessages(items: List<ContentInfo>) {
        // If items is empty, newMessageIds is empty too, so every previously stored message is
        // deleted.
        val existingMessageIds = this.getAllMessageIds()
        this.insertMessage(items.map { it.toMTVideoMessageLocal() })
        val newMessageIds = items.map { it.contentId.toString() }
        // Example: stored [a, b] and remote [b, c] give c inserted, b overwritten and a deleted.
        val messageIdsToDelete = existingMessageIds.filterNot { id -> newMessageIds.contains(id) }
        this.deleteMessages(messageIdsToDelete.map { id -> MTVideoMessageLocal().apply { messageId = id } })
    }

    @Update
    suspend fun updateMessage(item: MTVideoMessageLocal)
}
