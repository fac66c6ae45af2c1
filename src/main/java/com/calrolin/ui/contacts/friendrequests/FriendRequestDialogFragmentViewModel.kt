package com.calrolin.ui.contacts.friendrequests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.data.network.model.ConnectionResponse

/**
 * Results are written privately and exposed read-only. The dialog reloads friend requests on an
 * accept, an ignore, or an ignore error.
 */
class FriendRequestDialogFragmentViewModel : BaseViewModel() {

    private val _acceptRequest: MutableLiveData<ConnectionResponse> = MutableLiveData()
    val acceptRequest: LiveData<ConnectionResponse> = _acceptRequest

    private val _ignoreRequest: MutableLiveData<ConnectionResponse> = MutableLiveData()
    val ignoreRequest: LiveData<ConnectionResponse> = _ignoreRequest

    private val _ignoreRequestError: MutableLiveData<Throwable> = MutableLiveData()
    val ignoreRequestError: LiveData<Throwable> = _ignoreRequestError

    fun acceptRequest(body: HashMap<String, Any>) {

    }

    fun ignoreRequest(inviteId: String) {

    }

}
