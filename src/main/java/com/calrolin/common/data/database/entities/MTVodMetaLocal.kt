package com.calrolin.common.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The table is named MTVodMetaLocal, as the class is; queries use that name. */
@Entity(tableName = "MTVodMetaLocal")
class MTVodMetaLocal {
    @PrimaryKey
    @ColumnInfo(name = "id") var id: String = ""
    @ColumnInfo(name = "name") var name: String = ""
    @ColumnInfo(name = "duration") var duration: Int = 0
    @ColumnInfo(name = "synopsis") var synopsis: String = ""
    @ColumnInfo(name = "category") var category: String = ""
    @ColumnInfo(name = "rating") var rating: Float = 0.toFloat()
}
