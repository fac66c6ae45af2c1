/*
 * Lets the user pick which connections to invite and then creates a call with them. On
 * construction the selection starts as an empty LinkedHashSet and the user's connections are
 * loaded into friends, from either the network or the local database. The UI toggles members
 * through updateSelection and reads them back with isSelected. makeRemoteCall turns the current
 * selection into invitee UUIDs and posts the created Room, or null on a reported failure. The
 * selection set is one shared instance that is mutated in place and then re-posted.
 */
package com.calrolin.ui.videocall

import com.calrolin.common.data.Event
import androidx.lifecycle.LiveData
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
import java.util.LinkedHashSet
import java.util.UUID

class StartCallFragmentViewModel : BaseViewModel() {
    /**
     * Keeps selected users in the order they were picked. selectFriend and removeFriend change
     * this same instance in place and re-post it, so observers get the same object each time.
     */
    private val _selectedConnectionSet = MutableLiveData<LinkedHashSet<User>>()
    val selectedConnectionSet: LiveData<LinkedHashSet<User>> = _selectedConnectionSet

    private var _friends = MutableLiveData<List<User>>()
    val friends: LiveData<List<User>> = _friends

    private var _favorites = MutableLiveData<List<User>>()
    val favorites: LiveData<List<User>> = _favorites

    private val _room = MutableLiveData<Room?>()
    val room: LiveData<Room?> = _room

    init {
        // Starts with an empty set so observers see an empty selection instead of no value at all.
        _selectedConnectionSet.value = LinkedHashSet()
        getConnections()
    }

    private fun getConnections() {
        val currentUserId = sharedPref.userId
        // When no user id is stored, nothing is loaded and friends keeps no value.
        currentUserId?.let {
            viewModelScope.launch {
                val userId : UUID = currentUserId
                // The repository may answer from the network (ApiEvent) or from the local database
                // (DatabaseEvent). Success from either source feeds the same friends LiveData.
                when (val result: Event<List<User>> = userApiRepository.getCacheConnections(userId.toString())) {
                    is ApiEvent -> try {
                        when (result) {
                            is ApiError -> {
                                dismissLoader()
                                showError(result.error)
                            }
                            is ApiSuccess -> {
                                dismissLoader()
                                // A successful response with a null body leaves friends unchanged.
                                result.response?.run {
                                    _friends.postValue(this)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    is DatabaseEvent -> when (result) {
                        is DatabaseError -> {
                            showError(result.error)
                        }
                        is DatabaseSuccess -> {
                            _friends.postValue(result.data)
                        }
                    }
                }

            }
        }


    }

    fun isSelected(mtConnection: User): Boolean {
        // A null selection and an empty selection both return false without looking inside the
        // set.
        return if (selectedConnectionSet.value.isNullOrEmpty())
            false
        else
            selectedConnectionSet.value!!.contains(mtConnection)
    }

    fun updateSelection(mtConnection: User) {
        // Toggles the user: one already in the set is removed and any other is added. Membership
        // follows User's equals and hashCode.
        if (selectedConnectionSet.value?.contains(mtConnection) == true)
            removeFriend(mtConnection)
        else
            selectFriend(mtConnection)
    }

    private fun selectFriend(mtConnection: User) {
        (selectedConnectionSet.value ?: LinkedHashSet()).let {
            // Adding a user who is already present leaves the set as it is. When no set was held,
            // a new one is created and posted.
            it.add(mtConnection)
            _selectedConnectionSet.postValue(it)
        }
    }

    fun removeFriend(mtConnection: User) {
        (selectedConnectionSet.value ?: LinkedHashSet()).let {
            // Removing a user who is not in the set changes nothing, but the set is still
            // re-posted.
            it.remove(mtConnection)
            _selectedConnectionSet.postValue(it)
        }
    }

    fun makeRemoteCall() {
        viewModelScope.launch {
            val currentUserId = sharedPref.userId
            val invitees:MutableSet<UUID> = mutableSetOf<UUID>();
            // Users without an id are skipped and duplicate ids collapse. For example, three
            // selected users where one has a null id give two invitees.
            for (user in selectedConnectionSet.value ?: setOf<User>()) {
                user.id?.let {
                    invitees.add(it)
                }
            }
            // sharedPref.userId must be set here, because the !! throws when it is null. Reported
            // failures post a null room so observers can react to the failed attempt.
            when (val result: Event<Room> =
                callsApiRepository.callCreate(currentUserId!!, invitees)) {
                is ApiEvent -> try {
                    when (result) {
                        is ApiError -> {
                            dismissLoader()
                            showError(result.error)
                            _room.postValue(null)
                        }
                        is ApiSuccess -> {
                            dismissLoader()
                            // A success with a null body posts nothing, so room keeps its previous
                            // value.
                            result.response?.run {
                                Timber.i("Callcreate: " + room.toString())
                                _room.postValue(this)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                is DatabaseEvent -> when (result) {
                    is DatabaseError -> {
                        showError(result.error)
                        _room.postValue(null)
                    }
                    is DatabaseSuccess -> {
                        Timber.i("Callcreate: " + room.toString())
                        _room.postValue(result.data)
                    }
                }
            }


        }
    }


}
