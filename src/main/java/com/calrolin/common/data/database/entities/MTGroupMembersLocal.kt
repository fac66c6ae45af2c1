/*
 * Join row linking userId to groupId; the pair forms the primary key.
 */
package com.calrolin.common.data.database.entities

import androidx.room.Entity

@Entity(tableName = "MTGroupMembersLocal", primaryKeys = ["userId", "groupId"])
class MTGroupMembersLocal(
    var userId: String = "",
    var groupId: String = "",
)
