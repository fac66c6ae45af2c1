/*
 * Holds state for the cloud screens: two fixed folder lists and content loaded from cache. init
 * posts both folder lists and then starts getCloudData. Because postValue keeps the latest value,
 * observers that subscribe later still receive it. getCloudData runs in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package com.calrolin.ui.cloud

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.data.network.model.ContentInfo
import com.calrolin.common.utils.displaymodels.MTMediaFolder
import com.calrolin.ui.R
import kotlinx.coroutines.launch

class CloudViewModel : BaseViewModel() {


    private var _cloudContent= MutableLiveData<List<ContentInfo>>()
    val cloudContent: LiveData<List<ContentInfo>> = _cloudContent

    private val _videoMessageFolders= MutableLiveData<MutableList<MTMediaFolder>>()
    val videoMessageFolders: LiveData<MutableList<MTMediaFolder>> = _videoMessageFolders

    private val _cloudFileFolders= MutableLiveData<MutableList<MTMediaFolder>>()
    val cloudFileFolders: LiveData<MutableList<MTMediaFolder>> = _cloudFileFolders

    init {
        // Each folder has an id, a title, a tag list and an optional drawable resource; only
        // Favorites sets the drawable.
        _cloudFileFolders.postValue(mutableListOf(MTMediaFolder("1","My Media", listOf("SHARED_CONTENT", "FAVORITE"),null),
            MTMediaFolder("2","Favorites", listOf("FAVORITE"),R.drawable.icon_action_favorite_selected),
            MTMediaFolder("3","Video Messages", listOf("VIDEO_MESSAGE"),null)))
        // These ids repeat "1" and "2" from the file folders, so they are unique only within each
        // list.
        _videoMessageFolders.postValue(mutableListOf(MTMediaFolder("1","Sent",
            listOf("SENT_VIDEO_MESSAGE"),null), MTMediaFolder("2","Received",
            listOf("RECEIVED_VIDEO_MESSAGE"),null)))
        getCloudData()
    }

    /**
     * Each call launches its own coroutine, so repeated calls can run at the same time, and the
     * last post to run wins.
     */
    fun getCloudData(){
        // Loads cached video messages, fills in their tags from the local cache, then publishes a copy
        viewModelScope.launch {
            val list =videoMessageRepository.getVideoMessagesWithoutTagsFromCache()
            videoMessageRepository.getTagsFromLocalCache(list)
            // toMutableList gives observers a new list object, so later structural changes to list
            // do not reach them, though the elements are shared.
            _cloudContent.postValue(list.toMutableList())
        }
    }
}
