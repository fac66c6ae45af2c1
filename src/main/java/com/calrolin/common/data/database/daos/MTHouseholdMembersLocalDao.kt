/*
 * Room DAO for household-to-member link rows, with list inserts, single-row update and delete, and
 * a lookup of all links for one household.
 */
package com.calrolin.common.data.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.calrolin.common.data.database.entities.MTHouseholdMembersLocal

/**
 * Inserts skip rows whose key already exists and return -1 for each skipped row.
 */
@Dao
interface MTHouseholdMembersLocalDao {

    /**
     * Insert the list of MTHouseholdMembersLocal into database
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertMTHouseholdMembersLocal(items: List<MTHouseholdMembersLocal>): MutableList<Long>



    /**
     * Update the household member
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateMTHouseholdMembersLocal(item: MTHouseholdMembersLocal): Int

    /**
     * Delete household member
     */
    @Delete
    abstract suspend fun deleteMTHouseholdMembersLocal(item: MTHouseholdMembersLocal)

    /**
     * Returns an empty list, not null, when the household has no member rows.
     */
    @Query("SELECT * FROM MTHouseholdMembersLocal where householdId = :householdId")
    abstract suspend fun getMTHouseholdMembersLocalByHouseholdId(householdId: String): List<MTHouseholdMembersLocal>
}
