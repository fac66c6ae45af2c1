/*
 * Room entity for a household keyed by householdId, with empty-string defaults.
 */
package com.calrolin.common.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MTHouseholdLocal")
class MTHouseholdLocal(
    @PrimaryKey
    var householdId: String = "",
    var name: String = "",
    var organizerId: String = ""
)
