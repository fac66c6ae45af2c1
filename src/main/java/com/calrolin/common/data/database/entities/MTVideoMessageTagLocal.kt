/*
 * Room table of message tags; the composite key allows several tags per messageId, each tag once.
 */
package com.calrolin.common.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "MTVideoMessageTagLocal", primaryKeys = ["messageId", "tag"])
class MTVideoMessageTagLocal {
    @ColumnInfo(name = "messageId") var messageId: String = ""
    @ColumnInfo(name = "tag") var tag: String = ""
}
