/*
 * Holds the friend-suggestion list for the home fragment, exposing a read-only LiveData backed by
 * a private mutable one.
 */
package com.calrolin.ui.home.components.friendsuggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.data.database.entities.MTUserLocal

class FriendSuggestionHomeViewModel : BaseViewModel() {

    private var _friendSuggestions = MutableLiveData<List<MTUserLocal>>()
    val friendSuggestions: LiveData<List<MTUserLocal>> = _friendSuggestions

    init {
        // Starts with an empty list, so observers get a value immediately.
        _friendSuggestions.value = listOf()
    }

    fun setDummyData() {
    }
}
