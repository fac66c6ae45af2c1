/*
 * Room entity for a push notification, keyed by a String id. It holds a dismissed flag, a type, a
 * status and a share type. Optional UUID references point to the related sender, recipient,
 * household, group, swap, room and message.
 */
package com.calrolin.common.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calrolin.common.utils.Notifications
import java.util.UUID

@Entity(tableName = "MTPushNotificationLocal")
class MTPushNotificationLocal {
    @PrimaryKey
    var id = ""
    var isDismissed = false
    var type: Int? = null
    var status: Notifications.Statuses? = null
    var shareType: Notifications.RelatedToType? = null
    var senderId: UUID? = null
    var recipientId: UUID? = null
    /**
     * Defaults to 0 until a creation time is set.
     */
    var timeCreated: Long = 0
    var householdId: UUID? = null
    var groupId: UUID? = null
    var swapId: UUID? = null
    var roomId: UUID? = null
    var messageId: UUID? = null
}
