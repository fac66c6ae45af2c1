/*
 * Join row linking userId to householdId; the pair is the composite key.
 */
package com.calrolin.common.data.database.entities

import androidx.room.Entity

@Entity(tableName = "MTHouseholdMembersLocal", primaryKeys = ["userId", "householdId"])
class MTHouseholdMembersLocal {
    var userId = ""
    var householdId = ""
}
