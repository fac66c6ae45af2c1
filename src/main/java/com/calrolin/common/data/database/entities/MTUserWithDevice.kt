/*
 * Room table of userId and assignedDevice string pairs.
 */
package com.calrolin.common.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key rejects a repeated pair but allows one user several devices.
 */
@Entity(tableName = "MTUserWithDevice", primaryKeys = ["userId", "assignedDevice"])
class MTUserWithDevice {
    @ColumnInfo(name = "userId") var userId: String = ""
    @ColumnInfo(name = "assignedDevice") var assignedDevice: String = ""
}
