package com.calrolin.ui.contacts.friendrequests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.model.ConnectionResponse

import java.util.UUID

import kotlinx.coroutines.launch

/**
 * Results are written privately and exposed read-only. The dialog reloads friend requests on an
 * accept, an ignore, or an error from either (both post to ignoreRequestError).
 */
class FriendRequestDialogFragmentViewModel : BaseViewModel() {

    private val _acceptRequest: MutableLiveData<ConnectionResponse> = MutableLiveData()
    val acceptRequest: LiveData<ConnectionResponse> = _acceptRequest

    private val _ignoreRequest: MutableLiveData<ConnectionResponse> = MutableLiveData()
    val ignoreRequest: LiveData<ConnectionResponse> = _ignoreRequest

    private val _ignoreRequestError: MutableLiveData<Throwable> = MutableLiveData()
    val ignoreRequestError: LiveData<Throwable> = _ignoreRequestError

    /**
     * body holds the Connection to create: "authenticatedUser" (this user) and "otherUser" (who
     * sent the request).
     */
    fun acceptRequest(body: HashMap<String, Any>) {
        val userId = body["authenticatedUser"] as UUID
        val inviterId = body["otherUser"] as UUID
        viewModelScope.launch {
            handleApiEvent(userApiRepository.acceptConnectionRequest(userId, inviterId), {
                _acceptRequest.postValue(ConnectionResponse(inviteeId = userId.toString(), inviterId = inviterId.toString()))
            }, { _ignoreRequestError.postValue(it) })
        }
    }

    /**
     * inviteId is the id of the user who sent the request.
     */
    fun ignoreRequest(inviteId: String) {
        val userId = sharedPref.userId ?: return
        viewModelScope.launch {
            when (val event = userApiRepository.declineConnectionRequest(userId, UUID.fromString(inviteId))) {
                is ApiError -> _ignoreRequestError.postValue(event.error)
                is ApiSuccess -> _ignoreRequest.postValue(ConnectionResponse(inviteeId = userId.toString(), inviterId = inviteId))
            }
        }
    }

}
