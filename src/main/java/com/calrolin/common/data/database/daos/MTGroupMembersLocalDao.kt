package com.calrolin.common.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calrolin.common.data.database.entities.MTGroupMembersLocal
import com.calrolin.common.data.database.entities.MTUserLocal

@Dao
interface MTGroupMembersLocalDao {
    /**
     * Get the list of all groups and members
     */
    @Query("SELECT * FROM MTGroupMembersLocal")
    abstract suspend fun getAllMTGroupMembers(): List<MTGroupMembersLocal>

    /**
     * Get the list of member for a specific group
     */
    @Query("SELECT * FROM MTGroupMembersLocal where groupId = :groupId")
    abstract suspend fun getMTGroupMembersByGroupId(groupId: String): List<MTGroupMembersLocal>

    /**
     * Insert the list of MTGroupMembers into database
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertMTGroupMember(items: List<MTGroupMembersLocal>): MutableList<Long>

    /**
     * Update the group member
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateMTGroupMember(item: MTGroupMembersLocal): Int

    /**
     * Delete group member
     */
    @Delete
    abstract suspend fun deleteMTGroupMember(item: MTGroupMembersLocal)

    /**
     * Delete group members
     */
    @Delete
    abstract suspend fun deleteMTGroupMembers(item: List<MTGroupMembersLocal>)


    @Query("DELETE FROM MTGroupMembersLocal WHERE groupId = :groupId")
    abstract suspend fun deleteAllMTGroupMember(groupId: String)

    /**
     * Get the members of a group whose user id is not in the given list
     */
    @Query("SELECT * FROM MTGroupMembersLocal WHERE groupId = :groupId AND userId NOT IN (:excludeIdList)")
    abstract suspend fun membersFromGroupExcludingParams(
        groupId: String,
        excludeIdList: List<String>
    ): List<MTGroupMembersLocal>

    /**
     * Replace the members of a group with the given users
     */
    @Transaction
    suspend fun updateMembersOfGroup(groupId: String, members: List<MTUserLocal>) {
        // @Transaction makes the delete and the insert commit together, so readers never see the
        // group half updated.
        val newMembers = members.map { it.userId }

        // An empty newMembers list makes NOT IN () true for every row, so all members of the group
        // are deleted.
        val membersNotInList = membersFromGroupExcludingParams(groupId, newMembers)

        deleteMTGroupMembers(membersNotInList)

        // Rows that conflict with stored ones are skipped by the insert, so only new memberships
        // are added.
        insertMTGroupMember(members.map { item -> MTGroupMembersLocal(item.userId, groupId) })
    }
    /**
     * This replaces membership across every group, not just one. Any stored groupId and userId
     * pair absent from newMemberList is deleted, so an empty list clears the table.
     */
    @Transaction
    suspend fun updateMTGroupMembers(newMemberList: List<MTGroupMembersLocal>) {
        //Remove members which are not present in newMemberList from Local Database
        val memberFromDb = getAllMTGroupMembers()
        // Each stored row is compared with the whole new list, so the work grows with the product
        // of the two sizes.
        val membersToRemove = memberFromDb.filter { oldItem ->
            newMemberList.none { newItem ->
                newItem.groupId == oldItem.groupId && newItem.userId == oldItem.userId
            }
        }
        deleteMTGroupMembers(membersToRemove)
        insertMTGroupMember(newMemberList)
    }
}
