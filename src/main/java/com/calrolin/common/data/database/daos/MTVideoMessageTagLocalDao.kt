/*
 * Room DAO for message tags, which are pairs of messageId and tag. Lookups go either way between
 * tags and message IDs. updateTags makes the whole tag table match a remote list inside one
 * transaction.
 */
package com.calrolin.common.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calrolin.common.data.database.entities.MTVideoMessageTagLocal

@Dao
interface MTVideoMessageTagLocalDao {

    @Query("SELECT * FROM MTVideoMessageTagLocal")
    suspend fun getAllTags(): List<MTVideoMessageTagLocal>

    @Query("SELECT tag FROM MTVideoMessageTagLocal WHERE messageId = :messageId")
    suspend fun getTagsForMessageId(messageId: String): List<String>

    @Query("SELECT messageId FROM MTVideoMessageTagLocal WHERE tag = :tag")
    suspend fun getMessageWithTag(tag: String): List<String>

    @Delete
    suspend fun deleteMessageTag(items: List<MTVideoMessageTagLocal>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessageTag(items: List<MTVideoMessageTagLocal>)

    @Update
    suspend fun updateMessageTag(item: List<MTVideoMessageTagLocal>)

    // Stores the remote tags, then removes stored tags that have no remote counterpart.
    @Transaction
    suspend fun updateTags(remoteTags: List<MTVideoMessageTagLocal>) {
        // Inserting first means allTags also holds the remote rows, which always match themselves
        // and are kept.
        this.insertMessageTag(remoteTags)
        val allTags = this.getAllTags()
        // Example: stored (m1,x) and (m1,y), remote (m1,x) and (m2,z). Both remote rows are
        // inserted, and only (m1,y) is deleted. An empty remote list deletes every tag.
        val tagsToDelete = allTags.filter { localTag ->
            remoteTags.none { remoteTag ->
                remoteTag.messageId == localTag.messageId && remoteTag.tag == localTag.tag
            }
        }
        this.deleteMessageTag(tagsToDelete)
    }
}
