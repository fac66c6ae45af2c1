/*
 * Room DAO for locally stored push notifications: list inserts, update and delete by entity, and
 * lookups of all notifications, one by id, or those between a sender and a recipient.
 */
package com.calrolin.common.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calrolin.common.data.database.entities.MTPushNotificationLocal
import java.util.UUID

@Dao
interface MTPushNotificationDao {

    /**
     * Conflicting rows are skipped, not overwritten; the returned list holds one row id per input
     * item, with -1 where a row was skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertMTPushNotification(items: List<MTPushNotificationLocal>): MutableList<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateMTPushNotification(item: MTPushNotificationLocal)

    @Delete
    abstract suspend fun deleteMTPushNotification(item: MTPushNotificationLocal)

    @Query("SELECT * FROM MTPUshNotificationLocal")
    abstract suspend fun getMTPushNotifications(): List<MTPushNotificationLocal>

    /**
     * Returns null when no notification has the given id.
     */
    @Query("SELECT * FROM MTPUshNotificationLocal WHERE id = :myPushNotificationId LIMIT 1")
    abstract suspend fun getMTPushNotification(myPushNotificationId: String): MTPushNotificationLocal?

    @Query("SELECT * FROM MTPUshNotificationLocal WHERE senderId = :senderId AND recipientId = :recipientId")
    abstract suspend fun getMTPushNotificationsBetweenUsers(senderId: UUID, recipientId: UUID): List<MTPushNotificationLocal>
}
