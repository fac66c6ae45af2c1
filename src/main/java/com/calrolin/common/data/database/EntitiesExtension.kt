/*
 * Converts between network models and Room entity objects in both directions. Ids are stored as
 * UUID strings and parsed back with UUID.fromString, which throws IllegalArgumentException on
 * malformed text. Each entity is built with its no-argument constructor, and its fields are then
 * set inside apply. Some links, such as group or household membership and message tags, become
 * separate rows, and not every reverse mapping restores every field.
 */
package com.calrolin.common.data.database

import com.calrolin.common.data.database.entities.MTConnectionLocal
import com.calrolin.common.data.database.entities.MTGroupLocal
import com.calrolin.common.data.database.entities.MTGroupMembersLocal
import com.calrolin.common.data.database.entities.MTGroupWithMembersLocal
import com.calrolin.common.data.database.entities.MTHouseholdLocal
import com.calrolin.common.data.database.entities.MTHouseholdWithMembersLocal
import com.calrolin.common.data.database.entities.MTUserLocal
import com.calrolin.common.data.database.entities.MTVideoMessageLocal
import com.calrolin.common.data.database.entities.MTVideoMessageTagLocal
import com.calrolin.common.data.database.entities.MTVodMetaLocal
import com.calrolin.common.data.network.model.ContentInfo
import com.calrolin.common.data.network.model.Group
import com.calrolin.common.data.network.model.Household
import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.network.model.VodMeta
import java.util.UUID

/**
 * Reading fails with an exception if a stored userId is not valid UUID text.
 */
internal fun MTUserLocal.toUser(): User = User(
    UUID.fromString(userId),
    displayName,
    isHvcDevice
)
/**
 * The this@ labels are needed because, inside apply, bare names resolve to the new MTUserLocal, so
 * writing displayName = displayName would copy the field onto itself.
 */
internal fun User.toLocalUser(): MTUserLocal = MTUserLocal().apply {
    userId = this@toLocalUser.id.toString()
    displayName = this@toLocalUser.displayName
    isHvcDevice = this@toLocalUser.isHvcDevice
}
/**
 * Only the user's id and the owning login are kept, so a connection row carries no display name.
 */
internal fun User.toLocalConnection(loginUserId: String): MTConnectionLocal = MTConnectionLocal().apply {
    id = this@toLocalConnection.id.toString()
    this.loginUserId = loginUserId
}
/**
 * Each user in a group becomes its own row that pairs the userId with the groupId given by the
 * caller.
 */
internal fun User.toGroupMemberLocal(groupId: String): MTGroupMembersLocal = MTGroupMembersLocal().apply {
    userId = this@toGroupMemberLocal.id.toString()
    this.groupId = groupId
}
/*********************************
 *  MTHouseholdWithMembersLocal  *
 *********************************/
internal fun MTHouseholdWithMembersLocal.toHousehold(): Household = Household(
    UUID.fromString(household.householdId),
    household.name,
    UUID.fromString(household.organizerId),
    members.map { it.toUser() }
)

/***********************
 *  MTGroupWithMembers *
 ***********************/
internal fun MTGroupLocal.toGroup(members: List<User>): Group = Group(
    UUID.fromString(groupId),
    groupName,
    UUID.fromString(creator),
    members
)

/**
 * The favorite value comes from the caller, so the Group itself does not decide it.
 */
internal fun Group.toLocalGroup(favorite: Int): MTGroupLocal = MTGroupLocal().apply {
    groupId = this@toLocalGroup.id.toString()
    groupName = this@toLocalGroup.groupName
    creator = this@toLocalGroup.creator.toString()
    this.favorite = favorite
}

/**
 * Each member row is mapped through toUser, so a group with no member rows yields an empty member
 * list.
 */
internal fun MTGroupWithMembersLocal.toGroup(): Group = Group(
    UUID.fromString(group.groupId),
    group.groupName,
    UUID.fromString(group.creator),
    members.map { it.toUser() }
)

//VodMeta Extension
internal fun VodMeta.toLocalVodMeta(): MTVodMetaLocal = MTVodMetaLocal().apply {
    // The id is stored as UUID text, and the other fields are copied unchanged.
    id = this@toLocalVodMeta.id.toString()
    name = this@toLocalVodMeta.name
    category = this@toLocalVodMeta.category
    duration = this@toLocalVodMeta.duration
    rating = this@toLocalVodMeta.rating
    synopsis = this@toLocalVodMeta.synopsis
}

//ContentInfo Extensions
internal fun ContentInfo.toMTVideoMessageLocal(): MTVideoMessageLocal = MTVideoMessageLocal().apply {
    // The contentId becomes the messageId, which is the same key that each tag row below uses.
    messageId = this@toMTVideoMessageLocal.contentId.toString()
    type = this@toMTVideoMessageLocal.type
    sourceId = this@toMTVideoMessageLocal.sourceId.toString()
}

/**
 * Produces one row per tag name, and all of them share the message's id. For example, tags a and b
 * on one message give two rows. A null tagNames gives an empty list.
 */
internal fun ContentInfo.toMTVideoMessageTagsLocal(): List<MTVideoMessageTagLocal> = tagNames?.map { tag ->
    MTVideoMessageTagLocal().apply {
        messageId = this@toMTVideoMessageTagsLocal.contentId.toString()
        this.tag = tag
    }
} ?: emptyList()

/**
 * Tags are not read back. The two lists stay empty and the last field is null, so a round trip
 * through the database drops them.
 */
internal fun MTVideoMessageLocal.toContentInfo(): ContentInfo = ContentInfo(
    UUID.fromString(messageId),
    type,
    UUID.fromString(sourceId),
    emptyList(),
    emptyList(),
    null
)


/**
 * Members are not stored in this row. toHousehold takes them from a separate member list.
 */
internal fun Household.toMTHouseholdLocal(): MTHouseholdLocal = MTHouseholdLocal().apply {
    householdId = this@toMTHouseholdLocal.id.toString()
    name = this@toMTHouseholdLocal.name
    organizerId = this@toMTHouseholdLocal.organizerId.toString()
}
