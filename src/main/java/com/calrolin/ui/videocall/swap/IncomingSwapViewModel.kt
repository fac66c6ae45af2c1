/*
 * Joins a call room and acknowledges a swap for the incoming swap screen. addOneselfToRoom sends
 * the join request through the repository. The result is either an API or a database event; either
 * success posts the room to callRoom, which the activity observes, and either error goes to
 * showError. ackSwap opens a swap message channel named by the swap id, sends a SWAP_ACK and
 * closes the channel, only logging failures. Both run in viewModelScope, so they are cancelled
 * when the view model is cleared.
 */
package com.calrolin.ui.videocall.swap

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
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.utils.mq.RabbitMqSwapChannel
import com.calrolin.common.utils.mq.model.SwapMsg
import com.calrolin.common.utils.mq.model.SwapMsgType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

class IncomingSwapViewModel : BaseViewModel() {

    // region >> LiveData
    private val _callRoom = MutableLiveData<Room>()
    /**
     * Read-only view of the room; postValue lets any thread update it, and values posted before
     * the main thread dispatches collapse to the latest.
     */
    val callRoom: LiveData<Room> = _callRoom
    // endregion


    // region >> Public Methods

    fun addOneselfToRoom(roomId: UUID) {
        // Add oneself to the room in the backend
        viewModelScope.launch {
            // userId must be non-null, or the coroutine throws outside any catch.
            when (val event: Event<Room> = callsApiRepository.callJoin(sharedPref.userId!!, roomId)) {
                is ApiEvent -> {
                    // This catch covers only the API branch; an exception from showError or
                    // postValue is printed and the coroutine continues.
                    try {
                        when (event) {
                            is ApiError -> {
                                dismissLoader()
                                showError(event.error)
                            }

                            is ApiSuccess -> {
                                dismissLoader()
                                // A success with a null response posts nothing, so the observer
                                // never fires and the activity stays open.
                                event.response?.let {
                                    _callRoom.postValue(it)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is DatabaseEvent -> {
                    when (event) {
                        is DatabaseError -> showError(event.error)

                        is DatabaseSuccess -> {
                            // A database result posts the stored room exactly as an API success
                            // does.
                            val channel = event.data
                            _callRoom.postValue(channel)
                        }
                    }
                }
            }
        }
    }

    fun ackSwap(swapId: String, appUserId: String) {
        // Runs on the IO dispatcher, off the main thread.
        viewModelScope.launch (Dispatchers.IO) {
            // Notify the requesting side that the swap is accepted
            try {
                // A null userId throws here and is caught by the outer catch below.
                val mqChannel = RabbitMqSwapChannel(name = swapId, userId = sharedPref.userId!!, mqConnection = mqConnection)
                val msg = SwapMsg(SwapMsgType.SWAP_ACK, sharedPref.userId.toString(), "ok")
                Timber.i("Sending SWAP_ACK to $appUserId")
                try {
                    mqChannel.sendMsg(msg = msg, appUserId)
                } finally {
                    // Closes the channel whether the send succeeds or throws; an exception from
                    // close also reaches the outer catch.
                    mqChannel.close()
                }
            } catch (e: Exception) {
                // The caller gets no signal of failure; the swap screen proceeds regardless.
                Timber.e("Failed to send SWAP_ACK - ${e.message}")
            }
        }

    }

    // endregion
}
