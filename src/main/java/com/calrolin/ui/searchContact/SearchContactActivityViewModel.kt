/*
 * Holds the search result and connection outcome that SearchContactActivity observes. Two private
 * mutable holders back the public LiveData, so only this view model can publish results or the
 * connection flag.
 */
package com.calrolin.ui.searchContact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.base.SingleLiveEvent
import com.calrolin.common.data.network.model.User

class SearchContactActivityViewModel(): BaseViewModel() {

    private val _livedataSearchContactsQueryResult = SingleLiveEvent<User>()
    val livedataSearchContactsQueryResult: LiveData<User> = _livedataSearchContactsQueryResult

    private val _userConnected = MutableLiveData<Boolean>()
    val userConnected: LiveData<Boolean> = _userConnected

}
