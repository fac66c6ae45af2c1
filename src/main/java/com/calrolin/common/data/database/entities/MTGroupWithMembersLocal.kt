package com.calrolin.common.data.database.entities

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

class MTGroupWithMembersLocal {
    @Embedded
    var group: MTGroupLocal = MTGroupLocal()

    /**
     * Joins group.groupId through MTGroupMembersLocal to MTUserLocal.userId. A group with no
     * member rows yields an empty list.
     */
    @Relation(
        parentColumn = "groupId",
        entityColumn = "userId",
        associateBy = Junction(MTGroupMembersLocal::class,
            parentColumn = "groupId",
            entityColumn = "userId")
    )
    var members: List<MTUserLocal> = listOf()
}
