/*
 * Backs the incoming-call screen. Each public method launches a coroutine in viewModelScope and
 * calls a user or calls repository inherited from BaseViewModel. On ApiSuccess it posts the result
 * to a private MutableLiveData that is exposed read-only, and on ApiError it hands the error to
 * showError. declineCall and leaveCall post Unit, a bare signal with no data. The three call
 * methods read sharedPref.userId with !!, so a missing id throws inside the launched coroutine
 * before any request is sent.
 */
package com.calrolin.ui.videocall

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.network.model.User
import kotlinx.coroutines.launch
import java.util.UUID

class IncomingCallViewModel : BaseViewModel() {

    // region >> LiveData
    private val _callingUser = MutableLiveData<User>()
    val callingUser: LiveData<User> = _callingUser

    private val _callingUserAvatar = MutableLiveData<Bitmap>()
    val callingUserAvatar: LiveData<Bitmap> = _callingUserAvatar

    private val _callRoom = MutableLiveData<Room>()
    val callRoom: LiveData<Room> = _callRoom

    /**
     * Unit carries no data; observers react only to the fact that a value was posted.
     */
    private val _declineCall = MutableLiveData<Unit>()
    val declineCall: LiveData<Unit> = _declineCall

    private val _leaveCall = MutableLiveData<Unit>()
    val leaveCall: LiveData<Unit> = _leaveCall
    // endregion


    // region >> Public Methods

    /** Loads the caller and then the caller's avatar. */
    fun getUserById(userId: String) {
        viewModelScope.launch {
            when (val event = userApiRepository.searchUserById(userId)) {
                is ApiError -> showError(event.error)
                is ApiSuccess -> event.response?.let { user ->
                    _callingUser.postValue(user)
                    // The avatar request starts only once a user has arrived, so a success with a
                    // null body posts neither the user nor an avatar.
                    downloadUserAvatar(user.id) { _callingUserAvatar.postValue(it) }
                }
            }
        }
    }

    fun addOneselfToRoom(roomId: UUID) {
        viewModelScope.launch {
            // A success with no body posts no room, so callRoom observers see nothing and no error
            // is shown.
            when (val event = callsApiRepository.callJoin(sharedPref.userId!!, roomId)) {
                is ApiError -> showError(event.error)
                is ApiSuccess -> event.response?.let { _callRoom.postValue(it) }
            }
        }
    }

    fun declineCall(callerId: UUID, roomId: UUID) {
        viewModelScope.launch {
            // Success posts the signal whatever the body holds, since the reply's content is never
            // read.
            when (val event = callsApiRepository.callReject(sharedPref.userId!!, callerId, roomId)) {
                is ApiError -> showError(event.error)
                is ApiSuccess -> _declineCall.postValue(Unit)
            }
        }
    }

    fun leaveCall(roomId: UUID) {
        viewModelScope.launch {
            when (val event = callsApiRepository.callLeave(sharedPref.userId!!, roomId)) {
                is ApiError -> showError(event.error)
                is ApiSuccess -> _leaveCall.postValue(Unit)
            }
        }
    }
    // endregion
}
