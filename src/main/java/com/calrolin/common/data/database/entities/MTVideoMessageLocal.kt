/*
 * Room entity keyed by messageId that stores each video message's type and sourceId as plain
 * strings.
 */
package com.calrolin.common.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MTVideoMessageLocal")
class MTVideoMessageLocal {
    @PrimaryKey
    @ColumnInfo(name = "messageId") var messageId: String = ""
    @ColumnInfo(name = "type") var type: String = ""
    @ColumnInfo(name = "sourceId") var sourceId: String = ""
}
