/*
 * Loads video-on-demand data from a repository and exposes it as LiveData for the UI. getVodMedia
 * resolves one item's playback link into currentVideo, and getVideos loads stored metadata and
 * groups it by category into videos. Both methods launch in viewModelScope and branch first on
 * whether the repository answered with an API event or a database event, then on success or error.
 * Only the API branches call dismissLoader, and errors from either source go to showError.
 * postValue is used because results are produced inside coroutines.
 */
package com.calrolin.ui.watch

import com.calrolin.common.data.network.model.VodDownload
import com.calrolin.common.data.Event
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.database.entities.MTVodMetaLocal
import com.calrolin.common.utils.displaymodels.MTVideo
import java.util.UUID
import kotlinx.coroutines.launch

class WatchViewModel(
    context: Context
) : BaseViewModel() {

    /**
     * Maps each lower-cased category name to the videos carrying it, so a video with several
     * categories appears in several lists.
     */
    private val _videos = MutableLiveData<HashMap<String, List<MTVodMetaLocal>>>()
    val videos: LiveData<HashMap<String, List<MTVodMetaLocal>>>
        get() = _videos

    /**
     * Tracks WorkManager work tagged "VodRefreshWorker"; the list updates whenever that work
     * changes state.
     */
    val workerInfo: LiveData<MutableList<WorkInfo>> =
        WorkManager.getInstance(context).getWorkInfosByTagLiveData("VodRefreshWorker")

    private val _currentVideo = MutableLiveData<MTVideo>()
    val currentVideo: LiveData<MTVideo>
        get() = _currentVideo

    /**
     * Publishes the playback link for vodId, paired with vodTitle, as currentVideo; a successful
     * API response with a null body posts nothing.
     */
    fun getVodMedia(vodId: UUID, vodTitle: String) {
        viewModelScope.launch {
            when (val response: Event<VodDownload> = vodApiRepository.getVodMedia(vodId)) {
                is ApiEvent -> {
                    // Only the API branch is wrapped; an exception here is printed and otherwise
                    // dropped.
                    try {
                        when (response) {
                            is ApiError -> {
                                dismissLoader()
                                showError(response.error)
                            }
                            is ApiSuccess -> {
                                dismissLoader()
                                val download = response.response
                                if (download != null) {
                                    _currentVideo.postValue(MTVideo(download.link, vodTitle))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    // Database results do not call dismissLoader, unlike the API branch.
                    when (response) {
                        is DatabaseError -> {
                            showError(response.error)
                        }
                        is DatabaseSuccess -> {
                            _currentVideo.postValue(MTVideo(response.data.link, vodTitle))
                        }
                    }
                }
            }
        }
    }

    fun getVideos() {
        viewModelScope.launch {
            // Same branching as getVodMedia, but the list is regrouped by category before posting.
            when (val response: Event<List<MTVodMetaLocal>> = vodApiRepository.getAllLocalVodMeta()) {
                is ApiEvent -> {
                    try {
                        when (response) {
                            is ApiError -> {
                                dismissLoader()
                                showError(response.error)
                            }
                            is ApiSuccess -> {
                                dismissLoader()
                                val videoList = response.response
                                if (videoList != null) {
                                    _videos.postValue(sortVideoByUniqueCategories(videoList))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    when (response) {
                        is DatabaseError -> {
                            showError(response.error)
                        }
                        is DatabaseSuccess -> {
                            _videos.postValue(sortVideoByUniqueCategories(response.data))
                        }
                    }
                }
            }
        }
    }

    // Groups videos by each of their ";"-separated, lower-cased categories
    @Suppress("UNCHECKED_CAST")
    private fun sortVideoByUniqueCategories(videoData: List<MTVodMetaLocal>): HashMap<String, List<MTVodMetaLocal>> {
        // Example: categories "Drama;Kids" and "drama" give keys "drama" (both videos) and "kids"
        // (first only); "Drama;drama" would add that video to "drama" twice.
        val result = HashMap<String, MutableList<MTVodMetaLocal>>()
        videoData.forEach { video ->
            video.category.split(";").forEach {
                // Creates the list on first sight of a category so the following add never meets a
                // missing key.
                result.putIfAbsent(it.toLowerCase(), mutableListOf())
                result[it.toLowerCase()]?.add(video)
            }
        }
        // The cast succeeds at runtime because generic types are erased; the lists stay mutable
        // underneath.
        return result as HashMap<String, List<MTVodMetaLocal>>
    }
}
