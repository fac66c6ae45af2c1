/*
 * Wraps household, avatar and device-reset endpoint calls in callApi so each returns an ApiEvent
 * instead of throwing, and mirrors a user's households into the local DAOs. updateHouseholdCache
 * is the main path: it fetches the user's households, writes households, member users and
 * household-member link rows, deletes cached households the response no longer lists, and answers
 * with a fresh read of the cache. downloadHouseholdAvatar chains two calls, first fetching an
 * avatar resource for its temporary URL, then downloading that image and saving it under the
 * household id. Failures are logged with Timber and not rethrown.
 */
package com.calrolin.common.data.network.repository

import com.calrolin.common.base.BaseRepository
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.database.toLocalUser
import com.calrolin.common.data.database.toMTHouseholdLocal
import com.calrolin.common.data.database.daos.MTHouseholdLocalDao
import com.calrolin.common.data.database.daos.MTHouseholdMembersLocalDao
import com.calrolin.common.data.database.daos.MTUserLocalDao
import com.calrolin.common.data.database.entities.MTHouseholdMembersLocal
import com.calrolin.common.data.database.entities.MTHouseholdWithMembersLocal
import com.calrolin.common.data.database.entities.MTUserLocal
import com.calrolin.common.data.network.api.AvatarsEndpointApi
import com.calrolin.common.data.network.api.HouseholdsEndpointApi
import com.calrolin.common.data.network.api.HvcdsEndpointApi
import com.calrolin.common.data.network.model.AvatarResource
import com.calrolin.common.data.network.model.Household
import java.util.UUID
import timber.log.Timber

class HouseholdsApiRepository(
    private val householdsEndpointApi: HouseholdsEndpointApi,
    private val avatarsEndpointApi: AvatarsEndpointApi,
    private val mtHouseholdLocalDao: MTHouseholdLocalDao,
    private val mtUserLocalDao: MTUserLocalDao,
    private val mtHouseholdMembersLocalDao: MTHouseholdMembersLocalDao,
    private val hvcdsEndpointApi: HvcdsEndpointApi
) : BaseRepository() {
    suspend fun getHousehold(householdId: UUID, memberId: UUID): ApiEvent<Household> {
        return callApi(
            apiCall = { householdsEndpointApi.getHousehold(householdId, memberId) }
        )
    }

    suspend fun getHouseholdsForUser(memberId: UUID): ApiEvent<List<Household>> {
        return callApi(
            apiCall = { householdsEndpointApi.getHouseholdsForUser(memberId) }
        )
    }

    /**
     * Calls the same endpoint as downloadHouseholdAvatar but returns the resource itself, without
     * fetching or saving the image.
     */
    suspend fun getDownloadHouseholdAvatar(
        householdId: UUID,
        userId: UUID
    ): ApiEvent<AvatarResource> {
        return callApi(
            apiCall = { avatarsEndpointApi.getHouseholdAvatarDownload(householdId, userId) }
        )
    }

    // region Cache store helpers
    internal suspend fun insertHouseholdToLocalDao(list: List<Household>) {

        mtHouseholdLocalDao.insertHousehold(
            list.map { it.toMTHouseholdLocal() }.toMutableList())

        // maintain the mapping.
        val membersList: MutableList<MTUserLocal> = mutableListOf()
        val householdMembers: MutableList<MTHouseholdMembersLocal> = mutableListOf()
        list.forEach { household ->
            household.members.mapTo(membersList) { user -> user.toLocalUser() }
            household.members.mapTo(householdMembers) {
                MTHouseholdMembersLocal().apply {
                    userId = it.id.toString()
                    householdId = household.id.toString()
                }
            }
        }
        // Users and links are each written in one batch, after the households were inserted above.
        mtUserLocalDao.insertMTUser(membersList)
        mtHouseholdMembersLocalDao.insertMTHouseholdMembersLocal(householdMembers)
    }
    //endregion

    suspend fun resetDeviceFromHouseHold(deviceUserId: UUID): ApiEvent<Unit> {
        return callApi {
            hvcdsEndpointApi.resetHvcd(deviceUserId)
        }
    }

    suspend fun updateHouseholdCache(userId: UUID): ApiEvent<List<MTHouseholdWithMembersLocal>> {
        return when (val result = getHouseholdsForUser(userId)) {
            is ApiSuccess -> {
                // A success carrying a null body becomes an error instead of an empty list, so the
                // cache is left untouched rather than emptied.
                val list = result.response ?: return ApiError(Exception("Response of api event was null"))

                // Write all to cache.
                insertHouseholdToLocalDao(list)

                // Remove extra items.
                mtHouseholdLocalDao.getMTHouseholds().forEach {
                    // Each cached household is searched for in the fetched list by comparing the
                    // UUID's string form with the stored id; cache {A,B,C} against API {A,C}
                    // deletes only B. Inserting first means fetched households are already present
                    // when this runs.
                    if (list.find { apiHousehold ->
                            apiHousehold.id.toString() == it.householdId
                        } == null) {
                        mtHouseholdLocalDao.deleteMTHousehold(it)
                    }
                }
                // The result is read back from the cache, not taken from the API list.
                ApiSuccess(getCacheHouseholds())
            }
            is ApiError -> {
                Timber.e(result.error)
                ApiError(result.error)
            }
        }
    }

    /**
     * Only household.id is passed on.
     */
    suspend fun getHouseholdAndDeviceAvatar(household: Household, userId: UUID) {
        downloadHouseholdAvatar(household.id, userId)
    }

    suspend fun downloadHouseholdAvatar(householdId: UUID, userId: UUID) {
        when (val imageDownloadResult =
            callApi { avatarsEndpointApi.getHouseholdAvatarDownload(householdId, userId) }) {
            is ApiSuccess -> {
                // A null response or null URL skips the download without any log.
                imageDownloadResult.response?.avatarTemporaryUrl?.let {
                    when (val downloadImageResponse = downloadImage(it)) {
                        is ApiSuccess -> {
                            // The bitmap is stored under the "avatars/households" path with the
                            // household id as its name.
                            downloadImageResponse.response?.let { bitMap ->
                                imageHelper.saveImage(
                                    householdId.toString(),
                                    "avatars/households",
                                    bitMap
                                )
                            }
                        }
                        is ApiError -> Timber.d("No avatar for $householdId")
                    }
                }
            }
            is ApiError -> {
                // A failed resource fetch is logged and nothing is saved.
                Timber.e(imageDownloadResult.error.localizedMessage)
            }
        }
    }

    /**
     * Reads only local data; no network call.
     */
    suspend fun getCacheHouseholds(): List<MTHouseholdWithMembersLocal> {
        return mtHouseholdLocalDao.getMTHouseholdWithMembers()
    }


}
