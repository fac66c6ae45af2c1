/*
 * Fetches a video message's playable link for the signed-in user and then looks up who sent it,
 * publishing both through LiveData. getLink launches a coroutine that asks videoMessageRepository
 * for the media. On success from either the network or the database, it posts the link, reads the
 * stored message for its sourceId and calls getSender, which queries userApiRepository and posts
 * the user. Failures go to showError and are logged.
 */
package com.calrolin.ui.videomessage.view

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
import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.network.model.VideoMessageDownload

import java.util.UUID

import kotlinx.coroutines.launch

import timber.log.Timber

class ViewVideoMessageViewModel : BaseViewModel() {


    /**
     * Written only by this class with postValue; observers get the read-only videoLink view.
     */
    private val _videoLink = MutableLiveData<String>()
    val videoLink: LiveData<String>
        get() = _videoLink

    /**
     * Stays empty until getSender succeeds, so the link can reach observers before the sender
     * does.
     */
    private val _sender = MutableLiveData<User>()
    val sender: LiveData<User>
        get() = _sender


    /**
     * messageId must parse as a UUID; UUID.fromString throws before any result branch runs if it
     * does not.
     */
    fun getLink(messageId: String) {
        // With no stored user id nothing is requested and nothing is posted.
        sharedPref.userId?.let {

            viewModelScope.launch {
                when (val response: Event<VideoMessageDownload> = videoMessageRepository.getVideoMessageMedia(it, UUID.fromString(messageId))) {

                    is ApiEvent -> {
                        // A failure while reading the message or fetching the sender is only
                        // printed here, so the link may already be posted while the sender stays
                        // unset.
                        try {
                            when (response) {

                                is ApiError -> {

                                    dismissLoader()
                                    showError(response.error)
                                    Timber.e("Failed to obtain video message link for $messageId")
                                }
                                is ApiSuccess -> {
                                    dismissLoader()
                                    when (response.response) {
                                        // An empty API body dismisses the loader but posts no link
                                        // and skips the sender lookup.
                                        null -> {
                                        }
                                        else -> {
                                            val videoMessageLink = response.response
                                            _videoLink.postValue(videoMessageLink.link)

                                            //get the sender
                                            val message = videoMessageRepository.getVideoMessageWithoutTags(messageId)
                                            // The stored message's sourceId is the sender's user
                                            // id handed to getSender.
                                            val sourceId = message.sourceId.toString()
                                            getSender(sourceId)
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    is DatabaseEvent -> {
                        // Unlike the API branch, these cases do not call dismissLoader and are not
                        // wrapped in a try.
                        when (response) {

                            is DatabaseError -> {
                                showError(response.error)
                                Timber.e("Failed to obtain video message link for $messageId")
                            }

                            is DatabaseSuccess -> {
                                val videoMessageLink = response.data
                                _videoLink.postValue(videoMessageLink.link)

                                val message = videoMessageRepository.getVideoMessageWithoutTags(messageId)
                                val sourceId = message.sourceId.toString()
                                getSender(sourceId)
                            }

                        }
                    }

                }
            }

        }

    }

    /**
     * Suspends inside getLink's coroutine, so it runs only after the link has been posted.
     */
    private suspend fun getSender(userId: String) {

        when (val response: Event<User> = userApiRepository.searchUserById(userId)) {

            is ApiEvent -> {

                try {
                    when (response) {
                        is ApiError -> {
                            dismissLoader()
                            showError(response.error)
                        }
                        is ApiSuccess -> {
                            dismissLoader()
                            when (response.response) {
                                // An empty API body leaves the sender unset without reporting an
                                // error.
                                null -> {
                                }
                                else -> {
                                    val user = response.response
                                    _sender.postValue(user)
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            is DatabaseEvent -> {

                // Database results post the user or show the error, without touching the loader.
                when (response) {

                    is DatabaseError -> {
                        showError(response.error)
                    }
                    is DatabaseSuccess -> {
                        val user = response.data
                        _sender.postValue(user)
                    }
                }

            }


        }

    }




}
