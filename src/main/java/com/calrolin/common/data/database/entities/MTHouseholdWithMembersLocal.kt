package com.calrolin.common.data.database.entities

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

class MTHouseholdWithMembersLocal {
    @Embedded
    var household: MTHouseholdLocal = MTHouseholdLocal()

    /**
     * Joins household.householdId through MTHouseholdMembersLocal to MTUserLocal.userId. A
     * household with no member rows gets an empty members list.
     */
    @Relation(
        parentColumn = "householdId",
        entityColumn = "userId",
        associateBy = Junction(MTHouseholdMembersLocal::class,
            parentColumn = "householdId",
            entityColumn = "userId")
    )
    var members: List<MTUserLocal> = listOf()
}
