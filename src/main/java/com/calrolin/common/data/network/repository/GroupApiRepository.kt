/*
 * Wraps the group and avatar endpoints and the Room caches for groups, group members and users.
 * API methods run their request inside callApi and return an ApiEvent. Cache methods return a
 * DatabaseEvent, which is a DatabaseError when no matching row exists. getAndUpdateGroups and
 * getAndUpdateGroup fetch from the API and return early on any non-success result; otherwise they
 * write groups, users and memberships to the DAOs before returning. downloadAndStoreAvatar makes
 * two network calls, first for a temporary avatar URL and then for the image itself, and saves the
 * image locally.
 */
package com.calrolin.common.data.network.repository

import com.calrolin.common.base.BaseRepository
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.Event
import com.calrolin.common.data.database.toGroup
import com.calrolin.common.data.database.toGroupMemberLocal
import com.calrolin.common.data.database.toLocalGroup
import com.calrolin.common.data.database.toLocalUser
import com.calrolin.common.data.database.daos.MTGroupLocalDao
import com.calrolin.common.data.database.daos.MTGroupMembersLocalDao
import com.calrolin.common.data.database.daos.MTUserLocalDao
import com.calrolin.common.data.database.entities.MTGroupLocal
import com.calrolin.common.data.database.entities.MTGroupMembersLocal
import com.calrolin.common.data.network.api.AvatarsEndpointApi
import com.calrolin.common.data.network.api.GroupsEndpointApi
import com.calrolin.common.data.network.model.AvatarResource
import com.calrolin.common.data.network.model.Group
import com.calrolin.common.data.network.model.GroupCreate
import com.calrolin.common.data.network.model.GroupMemberCreate
import timber.log.Timber
import java.util.UUID

class GroupApiRepository(
    private val groupsEndpoint: GroupsEndpointApi,
    private val avatarsEndpointApi: AvatarsEndpointApi,
    private val groupDao: MTGroupLocalDao,
    private val groupMembersLocalDao: MTGroupMembersLocalDao,
    private val userDao: MTUserLocalDao
) : BaseRepository() {

    suspend fun createGroup(groupCreate: GroupCreate): ApiEvent<Group> {
        return callApi { groupsEndpoint.createGroup(groupCreate) }
    }

    suspend fun addGroupMember(groupMemberCreate: GroupMemberCreate): ApiEvent<Unit> {
        return callApi { groupsEndpoint.addGroupMember(groupMemberCreate) }
    }

    suspend fun getMyGroups(userId: UUID): ApiEvent<List<Group>> {
        return callApi { groupsEndpoint.getGroupsForUserId(userId) }
    }

    suspend fun getGroupById(groupId : String, userId: UUID): ApiEvent<Group> {
        return callApi { groupsEndpoint.getGroup(UUID.fromString(groupId), userId) }
    }

    /**
     * Returns a DatabaseError rather than null when no row has this id, so callers must check the
     * event type.
     */
    suspend fun getCacheGroupById(groupId: String): DatabaseEvent<MTGroupLocal> {
        val group = groupDao.getMTGroupById(groupId)
        return if (group == null) DatabaseError(Exception("No group found in Room"))
        else DatabaseSuccess(group)
    }

    suspend fun getCacheGroups(): DatabaseEvent<List<Group>> {
        val mtGroupList = groupDao.getMTGroupsWithMembers()
        // An empty list is also reported as a DatabaseError, so a user with no cached groups gets
        // an error, not an empty success.
        return if(mtGroupList.isNullOrEmpty()) DatabaseError(Exception("No groups found in Room"))
        else DatabaseSuccess(mtGroupList.map{
            it.toGroup()
        })
    }

    suspend fun getAndUpdateGroups(userId: String): Event<List<Group>> {

        // userId must be a valid UUID string; UUID.fromString throws before any request is made if
        // it is not.
        val response = getMyGroups(UUID.fromString(userId))
        // A failed API call leaves the cache untouched and passes its ApiEvent straight back.
        if(response !is ApiSuccess) return response

        // A successful call with a null body counts as zero groups, which removes every cached
        // group in the next step.
        val groups = response.response ?: listOf()

        // Delete groups which do not exist anymore in API call
        val allLocalGroups = groupDao.getMTGroups()
        // Groups are matched on their id as a string. For example, if the cache holds A, B and C
        // and the API returns A and C, only B is deleted.
        groupDao.deleteMTGroup(allLocalGroups.filter{ localGroup -> groups.firstOrNull { it.id.toString() == localGroup.groupId } == null})

        // Insert new groups, preserving favorite flag
        groupDao.insertMTGroups(groups.map { group ->
            val favorite = groupDao.getMTGroupById(group.id.toString())?.favorite ?: 0
            // Each group's favorite flag is read from its existing row before the insert replaces
            // it, so the flag survives the refresh. Groups not yet cached default to 0.
            group.toLocalGroup(favorite)
        })

        // Update users cache from groups (returned api call)
        val users = groups.flatMap { it.members ?: listOf() }.distinctBy { it.id }
        // A user who belongs to several groups appears once per group, so users are deduplicated
        // by id before insertion.
        userDao.insertMTUser(users.map{ it.toLocalUser() })

        // Update updateMTGroupMembers cache
        groupMembersLocalDao.updateMTGroupMembers(groups.flatMap { group ->
            group.members?.map{ member ->
                member.toGroupMemberLocal(group.id.toString())
            } ?: listOf()
        })

        // Return group list as stored in cache
        return getCacheGroups()
    }

    suspend fun setGroupFavorite(groupId: String, favorite: Int): DatabaseEvent<Int> {
        val response = groupDao.setFavorite(groupId, favorite)
        // setFavorite reports how many rows changed, so 0 means no group has this id.
        return if(response==0) DatabaseError(Exception("Group not Updated"))
        else DatabaseSuccess(response)
    }

    suspend fun uploadAvatar(groupId: UUID, userId: UUID): ApiEvent<AvatarResource> {
        return callApi { avatarsEndpointApi.getGroupAvatarUpload(groupId, userId) }
    }

    suspend fun downloadAvatar(groupId: UUID, userId: UUID): ApiEvent<AvatarResource> {
        return callApi { avatarsEndpointApi.getGroupAvatarDownload(groupId, userId) }
    }

    suspend fun downloadAndStoreAvatar(groupId: UUID, userId: UUID) {
        val response = downloadAvatar(groupId, userId)
        // Every failure in this method ends silently with no result, so callers cannot tell
        // whether an avatar was saved.
        if (response !is ApiSuccess) return

        val avatarResource = response.response ?: return

        val avatarTemporaryUrl = avatarResource.avatarTemporaryUrl
        val image = downloadImage(avatarTemporaryUrl)

        if (image !is ApiSuccess) {
            Timber.d("No avatar for ${groupId}")
            return
        }

        val avatarBitmap = image.response
        if(avatarBitmap == null) return

        // The file is named after the group id inside the "avatars/group" folder, so each new
        // download for the same group is written under the same name.
        imageHelper.saveImage(groupId.toString(), "avatars/group", avatarBitmap)
    }

    /**
     * Writes only the membership row, without any API call and without creating the user or group
     * rows.
     */
    suspend fun addGroupMemberToCache(userId: String, groupId: String) {
        val groupMember = MTGroupMembersLocal()
        groupMember.userId = userId
        groupMember.groupId = groupId
        groupMembersLocalDao.insertMTGroupMember(listOf(groupMember))
    }

    suspend fun getAndUpdateGroup(groupId : String, userId: UUID): ApiEvent<Group> {
        val groupResult = getGroupById(groupId, userId)
        if (groupResult !is ApiSuccess) return groupResult

        // A success with an empty body is turned into an ApiError, so callers never receive an
        // ApiSuccess holding null.
        val groupApi = groupResult.response
            ?: return ApiError(Exception("Api returned successfully but response is null"))
        val users = groupApi.members?.map { member -> member.toLocalUser() } ?: listOf()

        // Inserting members and user
        userDao.insertMTUser(users)
        // The DAO receives user entities rather than membership rows and links them to groupId
        // itself. The users are inserted first.
        groupMembersLocalDao.updateMembersOfGroup(groupId, users)

        return ApiSuccess(groupApi)
    }
}
