/*
 * Room entity for a group, keyed by groupId, with favorite stored as Int.
 */
package com.calrolin.common.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MTGroupLocal")
class MTGroupLocal {
    @PrimaryKey
    var groupId = ""
    var groupName = ""
    var creator = ""
    var favorite = 0
}
