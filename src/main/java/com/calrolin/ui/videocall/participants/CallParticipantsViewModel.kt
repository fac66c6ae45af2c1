/*
 * Holds the participant list for a video call room. getRoomData fetches a Room and posts it to
 * room. Because init makes roomUsers observe room, each posted Room triggers getRoomUsers, which
 * looks up every member id and posts the users it finds. addContactsToCall sends contact ids to
 * the calls repository and only logs the result. Every repository call returns an Event that is
 * either an API result or a database result, and each is split into error and success branches.
 */
package com.calrolin.ui.videocall.participants

import com.calrolin.common.data.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.network.model.User
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

class CallParticipantsViewModel : BaseViewModel() {

    /**
     * LiveData variables
     */
    private val _room = MutableLiveData<Room>()
    val room: LiveData<Room> = _room
    /**
     * A MediatorLiveData, so the user list can be derived from room instead of being set directly.
     */
    private val _roomUsers = MediatorLiveData<List<User>>()
    val roomUsers: LiveData<List<User>> = _roomUsers

    init {
        // A MediatorLiveData only follows its sources while it has active observers, so member
        // lookups run only while roomUsers is being observed.
        _roomUsers.addSource(room) {
            getRoomUsers(it)
        }
    }

    /**
     * Method to get room from API/database using [roomId]. Room is used to get the list
     * of user ids that is currently participating in the room
     */
    fun getRoomData(roomId: UUID, userId: UUID) {
        viewModelScope.launch {
            // Only the API branches dismiss the loader; database results show errors or post data
            // without touching it.
            when (val dataEvent: Event<Room> = roomApiRepository.getRoomById(roomId, userId)) {
                is ApiEvent -> {
                    try {
                        when (dataEvent) {
                            is ApiError -> {
                                dismissLoader()
                                showError(dataEvent.error)
                            }
                            is ApiSuccess -> {
                                dismissLoader()
                                // A null response posts nothing, so room and roomUsers keep their
                                // previous values.
                                dataEvent.response?.let {
                                    // postValue works from any thread; if several values are
                                    // posted before the main thread handles them, only the last
                                    // one is delivered.
                                    _room.postValue(it)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    when (dataEvent) {
                        is DatabaseError -> showError(dataEvent.error)
                        is DatabaseSuccess -> dataEvent.data?.let {
                            _room.postValue(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Method to use returned Room instance to find currently participating
     * HVC users based on their ids in the Room instance
     */
    private fun getRoomUsers(room: Room) {
        viewModelScope.launch {
            // Each lookup is awaited before the next one starts, so the list keeps the order of
            // room.members, minus any lookups that failed.
            val list = mutableListOf<User>()
            room.members.forEach {
                // The member id is passed as its string form.
                when (val dataEvent: Event<User> = userApiRepository.searchUserById(it.toString())) {
                    is ApiEvent -> {
                        try {
                            when (dataEvent) {
                                is ApiError -> {
                                    dismissLoader()
                                    // A failed lookup shows an error but does not stop the loop.
                                    // For example, with three members and one error, a list of two
                                    // users is posted.
                                    showError(dataEvent.error)
                                }
                                is ApiSuccess -> {
                                    dismissLoader()
                                    dataEvent.response?.let { user ->
                                        list.add(user)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is DatabaseEvent -> {
                        when (dataEvent) {
                            is DatabaseError -> showError(dataEvent.error)
                            is DatabaseSuccess -> dataEvent.data?.let { user ->
                                list.add(user)
                            }
                        }
                    }
                }
            }
            // The list is posted even when it is empty, for example for a room with no members or
            // when every lookup failed.
            _roomUsers.postValue(list)
        }
    }

    /**
     * Adds the users in [contacts] to the call of the room [roomId]
     */
    fun addContactsToCall(contacts: MutableList<UUID>, roomId: UUID) {
        viewModelScope.launch {
            // Duplicates are removed by toSet, so the ids [a, a, b] are sent as {a, b}.
            when (val dataEvent: Event<Room> = callsApiRepository.callAddUser(
                contacts.toSet(),
                sharedPref.userId!!,
                roomId
            )) {
                is ApiEvent -> {
                    try {
                        when (dataEvent) {
                            is ApiError -> {
                                dismissLoader()
                                showError(dataEvent.error)
                                Timber.e("Could not add users to call with roomId: $roomId")
                            }
                            is ApiSuccess -> {
                                dismissLoader()
                                // The returned room is only logged and is not posted to room, so
                                // roomUsers is not refreshed by this call.
                                dataEvent.response?.let { room ->
                                    Timber.i("Added users $room to call with id:$roomId")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    when (dataEvent) {
                        is DatabaseError -> {
                            showError(dataEvent.error)
                            Timber.e("Could not add users to call with roomId: $roomId")
                        }
                        is DatabaseSuccess ->
                            Timber.i("Added users ${dataEvent.data} to call with id:$roomId")
                    }
                }
            }

        }
    }
}
