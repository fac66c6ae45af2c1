/*
 * Holds the state of the group-creation flow: cached connections to pick from, an ordered
 * selection capped at seven, the chosen name and picture, and the resulting group. updateSelection
 * toggles a connection by changing the current set in place and posting it again. createGroup
 * reads the name and selection, creates the group, adds members one request at a time, and then
 * publishes the group on createdGroup. The base class helpers report loading and errors.
 */
package com.calrolin.ui.contacts.group.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.model.Group
import com.calrolin.common.data.network.model.GroupCreate
import com.calrolin.common.data.network.model.GroupMemberCreate
import com.calrolin.common.data.network.model.User
import java.io.File
import kotlinx.coroutines.launch

class CreateGroupActivityViewModel : BaseViewModel() {

    val nextButtonEnable = MutableLiveData<Boolean>()
    val selectionExceed = MutableLiveData<Boolean>()

    /**
     * LinkedHashSet keeps the order of selection. The same instance is changed in place and posted
     * again.
     */
    private val _selectedConnectionSet = MutableLiveData<LinkedHashSet<User>>()
    val selectedConnectionSet: LiveData<LinkedHashSet<User>> = _selectedConnectionSet

    private val _connections = MutableLiveData<List<User>>()
    val connections: LiveData<List<User>> = _connections

    private val _selectedProfilePic = MutableLiveData<File>()
    val selectedProfilePic: LiveData<File> = _selectedProfilePic

    private val _groupName = MutableLiveData<String>()
    val groupName: LiveData<String> = _groupName

    private val _createdGroup = MutableLiveData<Group>()
    val createdGroup: LiveData<Group> = _createdGroup

    /**
     * The friends to choose from are the connections in the cache.
     */
    fun loadConnections() {
        // Without a stored user id, no connections load and no error is raised.
        val userId = sharedPref.userId ?: return
        viewModelScope.launch {
            processDataEvent(userApiRepository.getCacheConnections(userId.toString())) {
                _connections.value = it
            }
        }
    }

    /**
     * Creates the group with the chosen name, then adds each selected friend as its member.
     */
    fun createGroup() {
        val userId = sharedPref.userId ?: return
        // An unset or blank name makes this return before the loader shows, so nothing visible
        // happens.
        val name = groupName.value?.takeIf { it.isNotBlank() } ?: return
        viewModelScope.launch {
            displayLoader()
            when (val event = groupApiRepository.createGroup(GroupCreate(name, userId))) {
                is ApiError -> {
                    dismissLoader()
                    showError(event.error)
                }
                is ApiSuccess -> {
                    val group = event.response
                    // Members are added one at a time, and a failure does not stop the loop.
                    // Example: with three selected and the second failing, three requests run, one
                    // error shows, and the group is still published.
                    selectedConnectionSet.value.orEmpty().forEach { member ->
                        val added = groupApiRepository.addGroupMember(GroupMemberCreate(group.id, member.id, userId))
                        if (added is ApiError) showError(added.error)
                    }
                    dismissLoader()
                    // The activity observes this to move to the confirm step.
                    _createdGroup.value = group
                }
            }
        }
    }

    fun updateSelectedProfilePic(file: File?) {
        _selectedProfilePic.postValue(file)
    }

    fun updateGroupName(name: String) {
        // postValue applies later on the main thread, so groupName.value changes only after that
        // runs.
        _groupName.postValue(name)
    }

    fun updateSelection(mtConnection: User) {
        // Membership uses the User's equals, so the check depends on how User defines equality.
        if (selectedConnectionSet.value?.contains(mtConnection) == true) {
            removeFriend(mtConnection)
        } else {
            selectFriend(mtConnection)
        }
    }

    private fun selectFriend(mtConnection: User) {
        val alreadyAddedConnections = selectedConnectionSet.value ?: LinkedHashSet()
        // At most seven connections can be selected
        if (alreadyAddedConnections.size == 7) {
            selectionExceed.postValue(true)
            return
        }
        alreadyAddedConnections.add(mtConnection)
        _selectedConnectionSet.postValue(alreadyAddedConnections)
    }

    fun removeFriend(mtConnection: User) {
        val alreadyAddedConnections = selectedConnectionSet.value ?: LinkedHashSet()
        // Removing a user who is not in the set changes nothing, but the set is still posted
        // again.
        alreadyAddedConnections.remove(mtConnection)
        _selectedConnectionSet.postValue(alreadyAddedConnections)
    }
}
