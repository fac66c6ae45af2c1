/*
 * Room DAO for households: reads that bundle each household with its members, plain reads sorted
 * by name, and writes by entity.
 */
package com.calrolin.common.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.calrolin.common.data.database.entities.MTHouseholdLocal
import com.calrolin.common.data.database.entities.MTHouseholdWithMembersLocal

@Dao
interface MTHouseholdLocalDao {
    /**
     * Get the list of all Household and respective member relation
     */
    @Transaction
    @Query("SELECT * FROM MTHouseholdLocal ORDER BY name")
    abstract suspend fun getMTHouseholdWithMembers(): List<MTHouseholdWithMembersLocal>

    @Transaction
    @Query("SELECT * FROM MTHouseholdLocal where householdId = :householdId")
    abstract suspend fun getMTHouseholdWithMembersById(householdId: String): MTHouseholdWithMembersLocal?

    @Query("SELECT * FROM MTHouseholdLocal ORDER BY name")
    abstract suspend fun getMTHouseholds(): MutableList<MTHouseholdLocal>

    /**
     * No LIMIT is set; with a single-object return, Room yields the first row, or null when the id
     * is absent.
     */
    @Query("SELECT * FROM MTHouseholdLocal where householdId = :householdId")
    abstract suspend fun getMtHouseholdById(householdId: String): MTHouseholdLocal?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertHousehold(items: MutableList<MTHouseholdLocal>)

    /**
     * Changes only rows matched by primary key; unlike insertHousehold, it never adds a missing
     * household.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateHousehold(items: MTHouseholdLocal)

    /**
     * Delete a household from dataBase
     */
    @Delete
    abstract suspend fun deleteMTHousehold(item: MTHouseholdLocal)
}
