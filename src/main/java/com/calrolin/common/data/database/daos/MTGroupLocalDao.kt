package com.calrolin.common.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calrolin.common.data.database.entities.MTGroupLocal
import com.calrolin.common.data.database.entities.MTGroupWithMembersLocal

/**
 * Favorite flags are passed as Int, 0 for false and 1 for true, both when reading and when setting
 * them. Group-with-members queries run in a transaction because Room loads the members with a
 * separate query.
 */
@Dao
interface MTGroupLocalDao {

    /**
     * Find all groups from the database as a List
     * @return List of groups ordered by alphabetical group name
     */
    @Query("SELECT * FROM MTGroupLocal ORDER BY groupName")
    abstract suspend fun getMTGroups(): List<MTGroupLocal>

    /**
     * Get the Group and Member relationship for all groups
     * @return List of MTGroupWithMembersLocal
     */
    @Transaction
    @Query("SELECT * FROM MTGroupLocal")
    abstract suspend fun getMTGroupsWithMembers(): List<MTGroupWithMembersLocal>

    /**
     * Get a single MTGroup with its list of members
     * @param groupId unique identifier for this group
     * @return the MTGroupWithMembersLocal relationship
     */
    @Transaction
    @Query("SELECT * FROM MTGroupLocal WHERE groupId = :groupId LIMIT 1")
    abstract suspend fun getMTGroupWithMembersById(groupId: String): MTGroupWithMembersLocal?

    /**
     * Insert a List of MTGroup into the database
     * @param items List of MTGroup
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertMTGroups(items: List<MTGroupLocal>): MutableList<Long>

    /**
     * This returns the number of rows changed. A result of 0 means no stored group has this item's
     * primary key, and nothing is inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateMTGroup(item: MTGroupLocal): Int

    @Delete
    abstract suspend fun deleteMTGroup(item: MTGroupLocal)

    /**
     * Rows are deleted by primary key, and items not present in the table are passed over.
     */
    @Delete
    abstract suspend fun deleteMTGroup(item: List<MTGroupLocal>)

    /**
     * Get a single MTGroup
     * @param groupId unique identifier for this group
     * @return the MTGroup
     */
    @Query("SELECT * FROM MTGroupLocal where groupId = :groupId")
    abstract suspend fun getMTGroupById(groupId: String): MTGroupLocal?

    /**
     * Get all favorite groups locally which are mapped to logged in user
     * @param mtUserId : Id of loggedIn user
     *  @param favorite = 0 -> false, 1 -> true
     * @return the MTGroups
     */
    @Query("SELECT * FROM MTGroupLocal WHERE creator = :mtUserId AND favorite = :favorite")
    abstract suspend fun getFavoriteMTGroups(mtUserId: String, favorite: Int): List<MTGroupLocal>

    /**
     * Update MTGroup Local Favorite Key
     * @param groupId of the group which I want to favorite or un-favorite
     * @param favorite = 0 -> false, 1 -> true
     * @return Int
     */
    @Query("Update MTGroupLocal set favorite = :favorite where groupId = :groupId")
    abstract suspend fun setFavorite(groupId: String, favorite: Int): Int
}
