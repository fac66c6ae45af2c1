package com.calrolin.common.data.database.entities

import androidx.room.Entity

/**
 * Composite key, so the same id can be stored once for each loginUserId.
 */
@Entity(tableName = "mt_connection", primaryKeys = ["id", "loginUserId"])
class MTConnectionLocal {
    var id = ""
    var loginUserId = ""
}
