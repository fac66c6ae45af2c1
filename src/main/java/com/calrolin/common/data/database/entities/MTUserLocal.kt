/*
 * Room entity storing one row per userId in table MTUserLocal, with a display name and a device
 * flag.
 */
package com.calrolin.common.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MTUserLocal")
class MTUserLocal {
    @PrimaryKey
    @ColumnInfo(name = "userId") var userId: String = ""
    @ColumnInfo(name = "displayName") var displayName: String = ""
    /**
     * A freshly built row starts as true until the caller sets it.
     */
    @ColumnInfo(name = "isHvcDevice") var isHvcDevice: Boolean = true

}
