package com.calrolin.common.data.database.entities

import androidx.room.Entity

/**
 * A connection of the signed-in user (loginUserId) to the user with this id.
 */
@Entity(tableName = "MTConnectionLocal", primaryKeys = ["id"])
class MTConnectionLocal {
    var id = ""
    var loginUserId = ""
}
