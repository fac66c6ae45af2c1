/*
 * Holds the state of a screen where the user picks contacts for a call: the contacts loaded from
 * the user repository, a list of ids to hide, the picked users and the room returned when a call
 * is created. Loading starts in init. getConnections posts the loaded contacts into friends after
 * dropping any id already in the filter, and the mediator sources drop them again whenever the
 * filter changes later. updateSelection toggles users in the picked set, and makeRemoteCall sends
 * that set's ids with the stored user id and posts the created room, or null, to room.
 */
package com.calrolin.ui.videocall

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

/**
 * Uses sharedPref, the two repositories, dismissLoader and showError from BaseViewModel.
 */
open class CallOrMessageViewModel : BaseViewModel() {

    /**
     * Insertion-ordered set of picked users. selectFriend and removeFriend change this same
     * instance in place and then post it again, so the value already reflects a change before the
     * post is delivered.
     */
    private val _selectedConnectionSet = MutableLiveData<LinkedHashSet<User>>()
    val selectedConnectionSet: LiveData<LinkedHashSet<User>> = _selectedConnectionSet

    /**
     * Ids of contacts to hide. It stays null until updateFilterSet is first called, and
     * getConnections treats null as no filter.
     */
    private val _filterConnectionSet = MutableLiveData<List<UUID>>()
    val filterConnectionSet: LiveData<List<UUID>> = _filterConnectionSet

    /**
     * Mediator so it can react to filter changes, while getConnections posts loaded contacts into
     * it directly.
     */
    private val _friends = MediatorLiveData<List<User>>()
    val friends: LiveData<List<User>> = _friends

    /**
     * Its only source is the filter, so it only changes by removing ids from a value it already
     * holds; a null value stays null.
     */
    private val _favorites = MediatorLiveData<List<User>>()
    val favorites: LiveData<List<User>> = _favorites

    private val _room = MutableLiveData<Room?>()
    val room: LiveData<Room?> = _room

    init {
        // Set synchronously so observers get an empty set at once rather than no value.
        _selectedConnectionSet.value = LinkedHashSet()
        getConnections()

        // Drop filtered-out contacts whenever the filter changes. Set at once: a post here would
        // replace contacts posted by getConnections but not delivered yet.
        _friends.addSource(_filterConnectionSet) { ids ->
            _friends.value = friends.value?.filterNot { ids.contains(it.id) }
        }
        // Filters favorites the same way as friends, by removing any user whose id is in the new
        // list.
        _favorites.addSource(_filterConnectionSet) { ids ->
            _favorites.postValue(favorites.value?.filterNot { ids.contains(it.id) })
        }
    }

    /**
     * Does nothing when no user id is stored. Otherwise it fetches the cached connections, posts
     * them to friends minus any filtered id on either kind of success, and passes errors to
     * showError.
     */
    fun getConnections() {
        sharedPref.userId?.let { id ->
            viewModelScope.launch {
                // The result is either an API event or a database event, and each has its own
                // success and error case.
                when (val result: Event<List<User>> = userApiRepository.getCacheConnections(id.toString())) {
                    is ApiEvent -> {
                        // An exception while handling the API result is printed and dropped, so
                        // friends keeps its old value.
                        try {
                            when (result) {
                                is ApiSuccess -> {
                                    // The loader is dismissed even when the response is null, and
                                    // in that case friends is left unchanged.
                                    dismissLoader()
                                    result.response?.let {
                                        // A filter set before the data arrives is applied here,
                                        // because the mediator source only runs when the filter
                                        // changes. For example, filter [id2] and users id1, id2,
                                        // id3 give friends id1, id3.
                                        if (_filterConnectionSet.value != null) {
                                            _filterConnectionSet.value?.let { ids ->
                                                val filterList = mutableListOf<User>()
                                                it.forEach {
                                                    if (!ids.contains(it.id)) {
                                                        filterList.add(it)
                                                    }
                                                }
                                                _friends.postValue(filterList)
                                            }
                                        } else {
                                            _friends.postValue(it)
                                        }
                                    }
                                }
                                is ApiError -> {
                                    dismissLoader()
                                    showError(result.error)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is DatabaseEvent -> {
                        // Applies the same filtering as the API branch but does not dismiss the
                        // loader.
                        when (result) {
                            is DatabaseSuccess -> {
                                val list = result.data
                                if (_filterConnectionSet.value != null) {
                                    _filterConnectionSet.value?.let { ids ->
                                        val filterList = mutableListOf<User>()
                                        list.forEach {
                                            if (!ids.contains(it.id)) {
                                                filterList.add(it)
                                            }
                                        }
                                        _friends.postValue(filterList)
                                    }
                                } else {
                                    _friends.postValue(list)
                                }
                            }
                            is DatabaseError -> {
                                showError(result.error)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Membership uses the set's contains, so it follows User's equality.
     */
    fun isSelected(mtConnection: User): Boolean {
        return selectedConnectionSet.value?.isNotEmpty() == true && selectedConnectionSet.value?.contains(mtConnection) == true
    }

    /**
     * Toggles the user: it is removed when already picked and added otherwise.
     */
    fun updateSelection(mtConnection: User) {
        if (selectedConnectionSet.value?.contains(mtConnection) == true) {
            removeFriend(mtConnection)
        } else {
            selectFriend(mtConnection)
        }
    }

    /**
     * Posts a copy, so later changes to the caller's list do not reach the filter. The mediator
     * sources then remove these ids from the lists.
     */
    fun updateFilterSet(filteredContacts: List<UUID>) {
        _filterConnectionSet.postValue(filteredContacts.toMutableList())
    }

    private fun selectFriend(mtConnection: User) {
        // Falls back to a new empty set if the value was ever null.
        val list = selectedConnectionSet.value ?: LinkedHashSet()
        list.add(mtConnection)
        _selectedConnectionSet.postValue(list)
    }

    /**
     * Public so the screen can drop a user directly. Removing a user who is not in the set still
     * posts the unchanged set.
     */
    fun removeFriend(mtConnection: User) {
        val list = selectedConnectionSet.value ?: LinkedHashSet()
        list.remove(mtConnection)
        _selectedConnectionSet.postValue(list)
    }

    fun makeRemoteCall() {
        viewModelScope.launch {
            val ownerId = sharedPref.userId
            val userSet = mutableSetOf<UUID>()
            // Users with a null id are skipped. For example, picked users A (id a) and B (null id)
            // send only {a}.
            selectedConnectionSet.value?.forEach { user -> user.id?.let { userSet.add(it) } }
            when (val result: Event<Room> = callsApiRepository.callCreate(ownerId!!, userSet)) {
                is ApiEvent -> {
                    try {
                        when (result) {
                            is ApiSuccess -> {
                                dismissLoader()
                                result.response?.let {
                                    Timber.i("Callcreate: $it")
                                    _room.postValue(it)
                                }
                            }
                            is ApiError -> {
                                dismissLoader()
                                showError(result.error)
                                // Posting null tells observers the create failed.
                                _room.postValue(null)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    when (result) {
                        is DatabaseSuccess -> {
                            val list = result.data
                            Timber.i("Callcreate: $room")
                            _room.postValue(list)
                        }
                        is DatabaseError -> {
                            showError(result.error)
                            _room.postValue(null)
                        }
                    }
                }
            }
        }
    }
}
