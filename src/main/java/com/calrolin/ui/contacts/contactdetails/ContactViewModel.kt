/*
 * Backs a contact details screen: it holds favorite and blocked toggles plus the loaded contact
 * user, group and created call room, each exposed as LiveData. Each loader launches a coroutine in
 * viewModelScope and awaits a repository Event, which is either an ApiEvent (ApiError or
 * ApiSuccess) or a DatabaseEvent (DatabaseError or DatabaseSuccess). Every branch is handled, and
 * results are posted to a private MutableLiveData behind a read-only view. makeRemoteCall reads
 * the current contact or group value, so getContactUser or getGroup must have delivered its result
 * first. postValue hands the value to the main thread later, so a value is not readable right
 * after the call.
 */
package com.calrolin.ui.contacts.contactdetails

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
import com.calrolin.common.data.network.model.AvatarResource
import com.calrolin.common.data.network.model.Group
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.network.model.User
import java.util.UUID
import kotlinx.coroutines.launch
import timber.log.Timber

class ContactViewModel : BaseViewModel() {
    /**
     * These two flags are public and mutable so the view can write to them directly, unlike the
     * read-only views below.
     */
    var favorite: MutableLiveData<Boolean> = MutableLiveData()
    var blocked: MutableLiveData<Boolean> = MutableLiveData()

    private val _group = MutableLiveData<Group>()
    val group: LiveData<Group> = _group

    private val _contact = MutableLiveData<User>()
    val contact: LiveData<User> = _contact

    private val _room = MutableLiveData<Room>()
    val room: LiveData<Room> = _room

    /**
     * Seeding both flags means the !! in negateFavorite and negateBlocked finds a value on the
     * first toggle.
     */
    init {
        favorite.value = false
        blocked.value = false
    }

    /**
     * Posts the fetched user, then requests the avatar by the same id. Two or three contact
     * updates can reach observers: the user itself, then the same user again once the avatar
     * request succeeds.
     */
    fun getContactUser(contactId: String) {
        viewModelScope.launch {
            when (val event: Event<User> = userApiRepository.searchUserById(contactId)) {
                is ApiEvent -> try {
                    when (event) {
                        is ApiError -> {
                            dismissLoader()
                            showError(event.error)
                        }
                        is ApiSuccess -> {
                            dismissLoader()
                            // A null response posts nothing and skips the avatar request.
                            event.response?.let {
                                // Kept under its own name because the inner let below shadows it.
                                val user = it
                                _contact.postValue(it)

                                // UUID.fromString throws IllegalArgumentException for an id not in
                                // UUID form. In this branch the surrounding try catches it, and
                                // the stack trace is printed.
                                when (val event: Event<AvatarResource> = userApiRepository.downloadAvatar(UUID.fromString(contactId))) {
                                    is ApiEvent -> try {
                                        when (event) {
                                            is ApiError -> {
                                                dismissLoader()
                                                showError(event.error)
                                                Timber.d("Couldn't download avatar of user $contactId")
                                            }
                                            is ApiSuccess -> {
                                                dismissLoader()
                                                event.response?.let {
                                                    // The avatar response itself is not stored;
                                                    // reposting the same user only renotifies observers.
                                                    _contact.postValue(user)
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    is DatabaseEvent -> when (event) {
                                        is DatabaseError -> {
                                            showError(event.error)
                                            Timber.d("Couldn't download avatar of user $contactId")
                                        }
                                        is DatabaseSuccess -> {
                                            _contact.postValue(user)
                                        }
                                    }
                                }

                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                is DatabaseEvent -> when (event) {
                    is DatabaseError -> showError(event.error)
                    is DatabaseSuccess -> {
                        // A null user is posted as is, and the avatar request below still runs.
                        val user = event.data as User?
                        _contact.postValue(user)

                        // This request sits outside any try, so an exception from it or from
                        // UUID.fromString leaves the coroutine uncaught.
                        when (val event: Event<AvatarResource> = userApiRepository.downloadAvatar(UUID.fromString(contactId))) {
                            is ApiEvent -> try {
                                when (event) {
                                    is ApiError -> {
                                        dismissLoader()
                                        showError(event.error)
                                        Timber.d("Couldn't download avatar of user $contactId")
                                    }
                                    is ApiSuccess -> {
                                        dismissLoader()
                                        event.response?.let {
                                            _contact.postValue(user)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            is DatabaseEvent -> when (event) {
                                is DatabaseError -> {
                                    showError(event.error)
                                    Timber.d("Couldn't download avatar of user $contactId")
                                }
                                is DatabaseSuccess -> {
                                    _contact.postValue(user)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun negateFavorite(){
        // Throws NullPointerException if the value was ever set to null.
        favorite.value = !favorite.value!!
    }

    fun negateBlocked(){
        blocked.value = !blocked.value!!
    }

    fun setFavorite(checked: Boolean){
        // LiveData.setValue must run on the main thread, so these setters suit UI callbacks, not
        // background work.
        favorite.value = checked
    }

    fun setBlocked(checked: Boolean){
        blocked.value = checked
    }

    /**
     * Starts a call with the loaded contact as the only participant, or with the loaded group's
     * other members. The contact (or group) and the stored user id must be present, or !! throws a
     * NullPointerException. On failure, null is posted to room so observers can tell that no room
     * was created.
     */
    fun makeRemoteCall(isUser: Boolean = true){
        viewModelScope.launch {
            // Read before the participant set is built so that group mode can leave the caller
            // out.
            val connectionId = sharedPref.userId
            var participantIds = mutableSetOf<UUID>()
            // For a group, members whose id equals connectionId are skipped, and the set drops
            // duplicates. For example, members {A, B, self} give {A, B}. A null group leaves the
            // set empty, and the call is still requested.
            if (isUser) participantIds.add(contact.value?.id!!)
            else group.value?.members?.forEach { if (it.id != connectionId) participantIds.add(it.id) }

            when(val event: Event<Room> = callsApiRepository.callCreate(connectionId!!, participantIds)) {
                is ApiEvent -> try {
                    when (event) {
                        is ApiError -> {
                            dismissLoader()
                            showError(event.error)
                            _room.postValue(null)
                        }
                        is ApiSuccess -> {
                            dismissLoader()
                            // A null response posts nothing, so observers get no value at all,
                            // unlike the error branches, which post null.
                            event.response?.let {
                                val room = it

                                Timber.i("Callcreate: $room")
                                _room.postValue(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                is DatabaseEvent -> when(event) {
                    is DatabaseError -> {
                        showError(event.error)
                        _room.postValue(null)
                    }
                    is DatabaseSuccess -> {
                        // A null room is posted as is, which observers see the same way as a
                        // failure.
                        val room = event.data as Room?

                        Timber.i("Callcreate: ${this@ContactViewModel.room.toString()}")
                        _room.postValue(room)
                    }
                }
            }
        }
    }

    fun getGroup(groupId: String) {
        viewModelScope.launch {
            // Each result branch below dismisses the loader. The catch path prints the stack trace
            // without dismissing it.
            displayLoader()
            val connectionId = sharedPref.userId

            // The !! throws NullPointerException before any request if no user id is stored.
            when(val event: Event<Group> = groupApiRepository.getGroupById(groupId, connectionId!!)) {
                is ApiEvent -> try {
                    when (event) {
                        is ApiError -> {
                            dismissLoader()
                            showError(event.error)
                        }
                        is ApiSuccess -> {
                            dismissLoader()
                            event.response?.let {
                                _group.postValue(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                is DatabaseEvent -> when (event) {
                    is DatabaseError -> {
                        dismissLoader()
                        showError(event.error)
                    }
                    is DatabaseSuccess -> {
                        dismissLoader()
                        // A null group is posted as is, so group observers must accept null.
                        val group = event.data as Group?
                        _group.postValue(group)
                    }
                }
            }
        }
    }
}
