/*
 * Loads one video's metadata by id and publishes it through a LiveData for the screen to observe.
 * The repository answers with either an API event or a database event; a success posts the video
 * and a failure shows an error, but only the API branch dismisses the loader.
 */
package com.calrolin.ui.watch.details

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
import com.calrolin.common.data.Event
import com.calrolin.common.data.database.entities.MTVodMetaLocal
import kotlinx.coroutines.launch

class WatchDetailsViewModel : BaseViewModel() {

    var isCoWatchSession = false

    /**
     * Only this class writes the video; observers get the read-only view below.
     */
    private val _video = MutableLiveData<MTVodMetaLocal?>()
    val video: LiveData<MTVodMetaLocal?> = _video

    fun getVideoById(videoId: String) {
        viewModelScope.launch {
            val event: Event<MTVodMetaLocal> = vodApiRepository.getLocalVod(videoId)
            when (event) {
                is ApiEvent -> {
                    try {
                        when (event) {
                            is ApiError -> dismissLoader().also {
                                showError(event.error)
                            }
                            is ApiSuccess -> {
                                dismissLoader()
                                // A null API response leaves the previously posted video unchanged
                                // instead of clearing it.
                                event.response?.let {
                                    // postValue delivers asynchronously, so observers see the
                                    // value on a later main-thread pass.
                                    _video.postValue(it)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while handling the API result is printed and
                        // swallowed, so the coroutine ends quietly.
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> when (event) {
                    is DatabaseError -> showError(event.error)
                    is DatabaseSuccess -> _video.postValue(event.data)
                }
            }
        }
    }
}
