/*
 * Shows the household in two passes. First the cached household is posted. Then the cache is
 * refreshed for the given id and the result is posted again. API and database results take the
 * same path: an error is shown, a non-empty result has its avatars fetched before the household is
 * posted, and an empty result posts null.
 */
package com.calrolin.ui.main

import com.calrolin.common.data.Event
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.database.entities.MTHouseholdWithMembersLocal
import com.calrolin.common.data.database.toHousehold
import com.calrolin.common.data.database.toUser
import java.util.UUID

suspend fun MainActivityViewModel.getAndUpdateHouseholdLambda(uuid: UUID) {
    /*
        Retrieve the current household from the cache and post it, then update the
        household cache and post the refreshed household.
     */
    val cachedHousehold = householdsApiRepository.getCacheHouseholds()
    // singleOrNull gives null unless the cache holds exactly one household, so an empty cache or
    // several entries clear the value until the refresh finishes.
    _myHousehold.postValue(cachedHousehold.singleOrNull()?.toHousehold())
    when (val event: Event<List<MTHouseholdWithMembersLocal>> = householdsApiRepository.updateHouseholdCache(uuid)) {
        is ApiEvent -> {
            // Exceptions raised while handling an API result are caught and printed instead of
            // propagated; these include single() on a list of two or more households and a null
            // userId hitting the !! below.
            try {
                when (event) {
                    is ApiError -> {
                        dismissLoader()
                        showError(event.error)
                    }
                    is ApiSuccess -> {
                        dismissLoader()
                        val householdsDetailed =
                            event.response ?: return
                        if (householdsDetailed.isNotEmpty()) {
                            // single() needs exactly one household; the list is known to be
                            // non-empty here, so only a list of two or more throws.
                            val  householdFromLocal = householdsDetailed.single().toHousehold()
                            householdsApiRepository.getHouseholdAndDeviceAvatar(
                                household = householdFromLocal,
                                userId = sharedPref.userId!!
                            )
                            val members = householdsDetailed.single().members.map { it.toUser() }
                            downloadMultipleAvatarsBlocking(members)
                            // The household is posted only after both avatar calls have returned,
                            // so observers receive it after its avatars were requested.
                            _myHousehold.postValue(householdsDetailed.single().toHousehold())
                        } else {
                            _myHousehold.postValue(null)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        is DatabaseEvent -> {
            // This branch has no try/catch, and its error case does not dismiss the loader.
            when (event) {
                is DatabaseError -> {
                    showError(event.error)
                }
                is DatabaseSuccess -> {
                    val householdsDetailed =
                        event.data
                    if (householdsDetailed.isNotEmpty()) {
                        val householdFromLocal = householdsDetailed.single().toHousehold()
                        householdsApiRepository.getHouseholdAndDeviceAvatar(
                            household = householdFromLocal,
                            userId = sharedPref.userId!!
                        )
                        val members = householdsDetailed.single().members.map { it.toUser() }
                        downloadMultipleAvatarsBlocking(members)
                        _myHousehold.postValue(householdsDetailed.single().toHousehold())
                    } else {
                        _myHousehold.postValue(null)
                    }
                }
            }
        }
    }
}
