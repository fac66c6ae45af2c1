/*
 * Backs the video call screen: it exposes call state to the activity as LiveData, builds the video
 * provider once, loads room data and leaves the room, turns chat messages into reactions, and
 * hands a call between devices over a swap message channel. Call setRoomId before setupVideoCall,
 * because room loading, call authorization and leaving all read roomId, and setupVideoCall sets
 * the lateinit videoProvider that most other methods use. The call starts only after both
 * attachViewGroup and initVideoCall have run, in either order. For a swap, sendSwapCompleteMsg
 * opens the channel, waits for the SFU call to connect and sends SWAP_CONFIRM; an incoming
 * SWAP_CONFIRM or SWAP_END_CALL leads to leaveRoom. Each repository call returns either an
 * ApiEvent or a DatabaseEvent, and both paths post to the same LiveData.
 */
package com.calrolin.ui.videocall

import com.calrolin.common.data.network.model.VodDownload
import com.calrolin.common.data.Event
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.SimpleExoPlayer
import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.base.SingleLiveEvent
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.network.model.Household
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.network.model.VideoCallAuthorizationResult
import com.calrolin.common.utils.displaymodels.MTVideo
import com.calrolin.common.utils.mq.RabbitMqSwapChannel
import com.calrolin.common.utils.mq.model.SwapMsg
import com.calrolin.common.utils.mq.model.SwapMsgType.SWAP_ACK
import com.calrolin.common.utils.mq.model.SwapMsgType.SWAP_CONFIRM
import com.calrolin.common.utils.mq.model.SwapMsgType.SWAP_END_CALL
import com.calrolin.common.utils.mq.model.SwapMsgType.SWAP_FROM
import com.calrolin.common.utils.mq.model.SwapMsgType.SWAP_PARTICIPANT_NUMBER
import com.calrolin.common.utils.mq.model.SwapMsgType.SWAP_TO
import com.calrolin.cowatch.CoWatchVideo
import com.calrolin.cowatch.util.IORunner
import com.calrolin.messaging.ChannelEventCallback
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.bratetro.hvcvideoprovider.IViewCounter
import net.bratetro.hvcvideoprovider.VideoProviderFrozenMountain
import net.bratetro.hvcvideoprovider.data.Channel
import net.bratetro.hvcvideoprovider.fm.FMLayoutManager
import net.bratetro.hvcvideoprovider.fm.FMLayoutType
import timber.log.Timber

class CallViewModel(
) : BaseViewModel(), IViewCounter {

    /**
     * Holds whether the call is cast to the device; it is null until switchToDevice first posts a
     * value.
     */
    private val _switchToDevice = MutableLiveData<Boolean>()
    val switchToDevice: LiveData<Boolean> = _switchToDevice

    private val _reactionMessage = MutableLiveData<String>()
    val reactionMessage: LiveData<String> = _reactionMessage

    private val _addMoreParticipants = SingleLiveEvent<Boolean>()
    val addMoreParticipants: LiveData<Boolean> = _addMoreParticipants

    private val _navigateToAddMoreParticipants = SingleLiveEvent<Boolean>()
    val navigateToAddMoreParticipants: LiveData<Boolean> = _navigateToAddMoreParticipants

    private val _isCowatchSetupComplete = MutableLiveData<Boolean>()
    val isCowatchSetupComplete: LiveData<Boolean> = _isCowatchSetupComplete

    /**
     * Set by initVideoCall; initCall needs this and layoutManager before it can start the call.
     */
    private var channel: Channel? = null
    /**
     * Makes setupVideoCall build the provider only once per ViewModel; later calls only refresh
     * activityRef.
     */
    private var initialized: Boolean = false
    /**
     * Weak, so the provider callbacks reach the current activity without keeping a finished one
     * alive; once it is collected they do nothing.
     */
    private var activityRef: WeakReference<CallActivity>? = null

    private val _videoCallAuth = MutableLiveData<VideoCallAuthorizationResult>()
    val videoCallAuth: LiveData<VideoCallAuthorizationResult> = _videoCallAuth

    private val _switchError = MutableLiveData<String>()
    val switchError : LiveData<String> = _switchError

    /**
     * Created only by the first attachViewGroup call, with this ViewModel passed as the
     * IViewCounter.
     */
    var layoutManager: FMLayoutManager? = null
    /**
     * Read with !! by getRoomInformation and getVideoCallAuth, so it must be set first; a
     * successful leave sets it back to null.
     */
    private var roomId: UUID? = null
    /**
     * Any use before setupVideoCall throws UninitializedPropertyAccessException, including
     * onActivityClosing and onCleared.
     */
    lateinit var videoProvider: VideoProviderFrozenMountain

    private val _room = MutableLiveData<Room>()
    val room: LiveData<Room> = _room

    private val _leaveRoom = MutableLiveData<Room?>()
    val leaveRoom: LiveData<Room?> = _leaveRoom

    /**
     * Starts at 0 and changes only through updateViewCount; sendParticipantNumberToOtherDevice
     * sends this value.
     */
    private val _numberOfParticipants = MutableLiveData(0)
    val numberOfParticipants: LiveData<Int> = _numberOfParticipants

    /**
     * Starts as an empty set, which addParticipant relies on when it adds to the set in place and
     * posts it again.
     */
    private val _participants = MutableLiveData<MutableSet<User>>(mutableSetOf())
    val participants: LiveData<MutableSet<User>> = _participants

    /**
     * Does nothing while no layout manager is attached.
     */
    val updateLayout = object : Runnable {
        override fun run() {
            layoutManager?.layout()
        }
    }

    private val _households = MutableLiveData<List<Household>>()
    val households: LiveData<List<Household>> = _households

    /**
     * Null until sendSwapCompleteMsg opens it; the other send methods return early while it is
     * null.
     */
    private var mqSwapChannel: RabbitMqSwapChannel? = null

    private val _video = MutableLiveData<MTVideo>()
    val video: LiveData<MTVideo> = _video

    /**
     * Created once by setupCoWatch and destroyed in onCleared.
     */
    var coWatchVideo: CoWatchVideo? = null

    /**
     * Closes any earlier channel before replacing it, so only one stays open, and then registers
     * the handler on the new one.
     */
    private fun setupHvcdMqChannel(swapId: String) {
        mqSwapChannel?.close()
        mqSwapChannel = RabbitMqSwapChannel(swapId, sharedPref.userId!!, mqConnection)

        mqSwapChannel?.addMsgHandler(ChannelEventCallback(::hvcdHandleSwapMsg))
    }

    private fun switchError(msg: String) {
        Timber.e(msg)
        _switchError.postValue(msg)
    }

    /**
     * Polls every 500 ms and suspends instead of blocking; it loops until the call connects or the
     * coroutine is cancelled.
     */
    internal suspend fun waitForConnectedCall() {
        while (!videoProvider.isSfuCallConnected()) {
            delay(500)
        }
    }

    /**
     * Drops only broadcast messages whose sender id is this user; direct messages are handled
     * whatever their sender.
     */
    private fun hvcdHandleSwapMsg(broadcast: Boolean, swapMsg: SwapMsg) {
        if (broadcast && swapMsg.senderId == sharedPref.userId.toString()) {
            Timber.i("Ignoring message from ourselves!")
            return
        }

        // This side acts as the device: only SWAP_CONFIRM and SWAP_END_CALL do anything, and both
        // leave the room; SWAP_FROM is only logged, and the other types are logged as unexpected.
        when (swapMsg.type) {
            SWAP_FROM -> {
                Timber.i("App signals it is time to switch back")
            }
            SWAP_CONFIRM -> {
                Timber.i("Swap to app confirmed - 'device' will disconnect")
                leaveRoom()
            }
            SWAP_TO -> {
                Timber.e("Device does not expect SWAP_TO")
            }
            SWAP_ACK -> {
                Timber.e("Device does not expect SWAP_ACK")
            }
            SWAP_PARTICIPANT_NUMBER -> {
                Timber.e("Device does not expect SWAP_PARTICIPANT_NUMBER")
            }
            SWAP_END_CALL -> {
                Timber.e("End call received.")
                leaveRoom()
            }
        }
    }

    fun sendSwapCompleteMsg(swapId: String) {
        ::hvcdHandleSwapMsg
        // Runs on the IO dispatcher because opening the channel and publishing are I/O.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the channel cannot be set up, the coroutine ends here and no confirmation is
                // sent.
                setupHvcdMqChannel(swapId)
            } catch (ioe: IOException) {
                Timber.e("Failed to setup message queue - ${ioe.message}")
                _switchError.postValue("Failed to notify app about successful swap")
                return@launch
            }

            // SWAP_CONFIRM goes out only after this device's SFU call is connected.
            waitForConnectedCall()

            val msg = SwapMsg(SWAP_CONFIRM, sharedPref.userId.toString(), "ok")
            Timber.i("Sending SWAP_CONFIRM")
            try {
                mqSwapChannel!!.sendMsg(msg)
            } catch (ioe: IOException) {
                Timber.e("Failed to publish to MQ - ${ioe.message}")
                _switchError.postValue("Failed to notify the app about the successful swap")
            }
        }
    }

    /**
     * Reads the count on the calling thread before launching, so it sends the value as it was at
     * call time; it does nothing when there is no channel.
     */
    fun sendParticipantNumberToOtherDevice(swapId: String) {
        if(mqSwapChannel == null) return
        val numberOfParticipants = _numberOfParticipants.value ?: return

        viewModelScope.launch(Dispatchers.IO) {
            val msg = SwapMsg(SWAP_PARTICIPANT_NUMBER, sharedPref.userId.toString(), numberOfParticipants.toString())
            Timber.i("Sending SWAP_PARTICIPANT_NUMBER")
            try {
                mqSwapChannel!!.sendMsg(msg)
            } catch (ioe: IOException) {
                Timber.e("Failed to publish to MQ - ${ioe.message}")
            }
        }
    }

    /**
     * Asks the other device to end the call; a publish failure is only logged.
     */
    fun endCallOnTheOtherDevice() {
        if(mqSwapChannel == null) return

        viewModelScope.launch(Dispatchers.IO) {
            val msg = SwapMsg(SWAP_END_CALL, sharedPref.userId.toString(), "ok")
            Timber.i("Sending SWAP_END_CALL")
            try {
                mqSwapChannel!!.sendMsg(msg)
            } catch (ioe: IOException) {
                Timber.e("Failed to publish to MQ - ${ioe.message}")
            }
        }
    }

    /**
     * Posts only when the value changes, so observers do not fire again for the same state; the
     * first call always posts because the value starts as null.
     */
    fun switchToDevice(cast: Boolean) {
        val currentValue = switchToDevice.value
        if (currentValue != cast) {
            _switchToDevice.postValue(cast)
        }
    }

    fun addMoreParticipants() {
        _addMoreParticipants.postValue(true)
    }

    fun navigateToAddMoreParticipants() {
        _navigateToAddMoreParticipants.postValue(true)
    }

    /**
     * The reference is refreshed on every call, so a recreated activity gets the provider's
     * finish, toast and UI-thread callbacks; everything after the guard runs once.
     */
    fun setupVideoCall(activity: CallActivity) {
        activityRef = WeakReference(activity)
        if (initialized) {
            return
        }

        initialized = true

        videoProvider = VideoProviderFrozenMountain(
            "https://stg.videocall.example/sync",
            "YOUR_FM_APPLICATION_ID",
            activity.applicationContext,
            { activityRef?.get()?.finish() },
            { it -> activityRef?.get()?.toast(it) },
            { it -> activityRef?.get()?.callbackForUiThread(it) },
            { clientId, message -> messageReceived(clientId, message) },
            { clientId -> clientLeft(clientId) },
            { clientId -> clientJoined(clientId) },
        )

        // Loads the room right away, which needs roomId to be set already.
        getRoomInformation()
    }

    /**
     * Asks for call authorization for this user, room and channel; the channelId must parse as a
     * UUID. Success from either the API or the database posts to videoCallAuth. Only the API
     * branch dismisses the loader and catches a failed cast.
     */
    fun getVideoCallAuth(channel: Channel) {
        viewModelScope.launch {
            val event: Event<VideoCallAuthorizationResult> =
                callsApiRepository.getVideoCallAuthorization(
                    sharedPref.userId!!,
                    roomId!!,
                    UUID.fromString(channel.channelId),
                    channel.deviceId,
                    channel.clientId
                )
            when (event) {
                is ApiEvent<*> -> {
                    try {
                        when (event) {
                            is ApiError -> {
                                dismissLoader()
                                showError(event.error)
                                Timber.e("Unrecoverable error: Failed to get FM-token")
                            }
                            is ApiSuccess<*> -> {
                                dismissLoader()
                                event.response?.let {
                                    it as VideoCallAuthorizationResult
                                    _videoCallAuth.postValue(it)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent<*> -> {
                    when (event) {
                        is DatabaseError -> {
                            showError(event.error)
                            Timber.e("Unrecoverable error: Failed to get FM-token")
                        }
                        is DatabaseSuccess<*> -> {
                            _videoCallAuth.postValue(event.data as VideoCallAuthorizationResult)
                        }
                    }
                }
            }
        }
    }

    /**
     * If no layout manager is attached yet, initCall does nothing; attachViewGroup starts the call
     * later.
     */
    fun initVideoCall(channel: Channel) {
        this.channel = channel

        initCall()
    }

    /**
     * Same pattern as getVideoCallAuth: an API success or database success posts the Room, and an
     * error shows it and logs the roomId.
     */
    fun getRoomInformation() {
        viewModelScope.launch {
            val event: Event<Room> = roomApiRepository.getRoomById(roomId!!, sharedPref.userId!!)
            when (event) {
                is ApiEvent<*> -> {
                    try {
                        when (event) {
                            is ApiError -> {
                                dismissLoader()
                                showError(event.error)
                                Timber.e("Could not obtain room information for $roomId")
                            }
                            is ApiSuccess<*> -> {
                                dismissLoader()
                                event.response?.let {
                                    it as Room
                                    _room.postValue(it)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent<*> -> {
                    when (event) {
                        is DatabaseError -> {
                            showError(event.error)
                            Timber.e("Could not obtain room information for $roomId")
                        }
                        is DatabaseSuccess<*> -> {
                            _room.postValue(event.data as Room)
                        }
                    }
                }
            }
        }
    }

    fun setRoomId(roomId: UUID) {
        this.roomId = roomId
    }

    /**
     * Only the first ViewGroup is used; later calls return at once and keep the layout bound to
     * the first one.
     */
    fun attachViewGroup(viewGrp: ViewGroup) {

        if (layoutManager == null) {
            layoutManager = FMLayoutManager(viewGrp, this)
        } else {
            return
        }

        initCall()
    }

    /**
     * Copies the mutable properties into locals so they can be smart-cast; init runs whenever both
     * are present at call time, so calling initVideoCall again starts it again with the new
     * channel.
     */
    private fun initCall() {
        val layoutManager = layoutManager
        val channel = channel

        if (layoutManager != null && channel != null) {
            videoProvider.init(layoutManager, channel)
        }
    }

    private fun clientLeft(clientId: String) {
        updatedOnClientSate(clientId, false)
    }

    private fun clientJoined(clientId: String) {
        updatedOnClientSate(clientId, true)
    }

    /**
     * Only logs the join or leave; the participant count comes through updateViewCount.
     */
    private fun updatedOnClientSate(clientId: String, clientJoined: Boolean) {
        Timber.e("Received client update: " + clientId + " joined: " + clientJoined)
    }

    /**
     * Only messages that start and end with a colon become reactions; all other messages are
     * ignored.
     */
    private fun messageReceived(userId: String, message: String) {
        val containsClosingAndClosing = with(message) { (firstOrNull().toString() == ":") && (lastOrNull().toString() == ":") }

        if (containsClosingAndClosing) {

            // Strip the surrounding colons, e.g. ":smile:" becomes "smile"
            val text = with(message) {
                var start = 0
                var end = lastIndex
                var isStart = true
                // The range is fixed at 0..lastIndex. The forward phase moves start past leading
                // colons, the step that finds the first non-colon only switches phase, and the
                // backward phase moves end back past trailing colons. For "::wave::", start
                // becomes 2 and end becomes 5, so the result is "wave".
                for (i in start..end) {

                    val char = message[if (isStart) i else end].toString()

                    if (isStart) {
                        if (char != ":") {
                            isStart = false
                            continue
                        } else {
                            start++
                            continue
                        }
                    }

                    if (char != ":") {
                        break
                    } else {
                        end--
                    }
                }

                // end + 1 because subSequence excludes its end; a message made only of colons,
                // such as ":::", leaves start past end and gives an empty string.
                return@with this.subSequence(start, end + 1).toString()
            }

            _reactionMessage.postValue(text)
        }
    }

    fun leaveRoom() {
        viewModelScope.launch {
            // Before the room has loaded, the id from the intent is used.
            val currentRoomId = room.value?.id ?: roomId ?: return@launch
            // The user id is required here and throws if it is missing.
            val event: Event<Unit> = callsApiRepository.callLeave(sharedPref.userId!!, currentRoomId)
            when (event) {
                is ApiEvent -> {
                    try {
                        when (event) {
                            is ApiError -> {
                                dismissLoader()
                                showError(event.error)
                                _leaveRoom.postValue(null)
                            }
                            is ApiSuccess -> {
                                dismissLoader()
                                event.response?.let {
                                    // An ApiSuccess with a null response does nothing. Errors post
                                    // null to leaveRoom but keep roomId and leave local media
                                    // running.
                                    roomId = null
                                    _leaveRoom.postValue(null)
                                    onActivityClosing()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    when (event) {
                        is DatabaseError -> {
                            showError(event.error)
                            _leaveRoom.postValue(null)
                        }
                        is DatabaseSuccess -> {
                            roomId = null
                            _leaveRoom.postValue(null)
                            onActivityClosing()
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels the call layout and stops the local camera and microphone, while the provider itself
     * stays until onCleared.
     */
    fun onActivityClosing() {
        layoutManager?.cancelCallLayout()
        videoProvider.stopLocalMedia()
    }

    override fun onCleared() {
        super.onCleared()
        if (videoProvider != null) {
            videoProvider.destroy()
        }
        // Closing the swap channel is handed to IORunner so the close does not run inline here.
        coWatchVideo?.destroy()
        mqSwapChannel?.let { swapChannel ->
            IORunner.run("Close swap channel") { swapChannel.close() }
        }
    }

    /**
     * Switches the same layout manager to a vertical list, while switchToStandardLayout switches
     * it back to a grid; both do nothing before attachViewGroup.
     */
    fun switchToVerticalListLayout(context: Context) {
        layoutManager?.changeFrozenMountainLayout(FMLayoutType.VerticalList)
    }

    fun switchToStandardLayout(context: Context) {
        layoutManager?.changeFrozenMountainLayout(FMLayoutType.Grid)
    }

    fun getRoomParticipants() {

        val users = room.value?.members?.filter { participantUserId ->
            participantUserId != sharedPref.userId && (participants.value?.none { it.id == participantUserId } ?: false)
        }

        // Keeps only participants whose id is still among the room members; if the room or its
        // members are not loaded, the posted set is empty.
        _participants.postValue(_participants.value?.filter { participant ->
            room.value?.members?.contains(participant.id) ?: false
        }?.toMutableSet() ?: mutableSetOf())
    }

    /**
     * Set.add returns false for a user already present, so duplicates are not posted again.
     */
    private fun addParticipant(participant: User) {
        if (_participants.value!!.add(participant)) {
            Timber.d("Participant added ${participant.id}")
            _participants.postValue(_participants.value)
        }
    }

    /**
     * IViewCounter callback; the posted count is what sendParticipantNumberToOtherDevice later
     * reads.
     */
    override fun updateViewCount(newCount: Int) {
        _numberOfParticipants?.postValue(newCount)
    }

    /**
     * Checks and creates on an IO thread; setup complete is posted only when a new instance is
     * made, not when one already exists.
     */
    fun setupCoWatch(player: SimpleExoPlayer, coWatchChannel: UUID) {
        launch(Dispatchers.IO) {
            if (coWatchVideo == null) {
                Timber.tag("CoWatch").d("CoWatch is null, initialize new instance.")
                coWatchVideo = CoWatchVideo(coWatchChannel, sharedPref.userId, mqConnection, player)
                _isCowatchSetupComplete.postValue(true)
            } else {
                Timber.tag("CoWatch").d("CoWatch is already initialized.")
            }
        }
    }

    /**
     * Does nothing without a user id; on success it posts the households and downloads the avatar
     * of the first one only.
     */
    fun getHouseholds() {
        sharedPref.userId?.let { userId ->
            viewModelScope.launch {
                val event: Event<List<Household>> = householdsApiRepository.getHouseholdsForUser(userId)
                when (event) {
                    is ApiEvent -> {
                        try {
                            when (event) {
                                is ApiError -> {
                                    dismissLoader()
                                    showError(event.error)
                                }
                                is ApiSuccess -> {
                                    dismissLoader()
                                    event.response?.let {
                                        _households.postValue(it)
                                        downloadHouseHoldAvatar(it[0].id, userId)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    is DatabaseEvent -> {
                        when (event) {
                            is DatabaseError -> {
                                showError(event.error)
                            }
                            is DatabaseSuccess -> {
                                _households.postValue(event.data)
                                event.data.firstOrNull()?.let { household ->
                                    downloadHouseHoldAvatar(
                                        household.id,
                                        userId
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * videoId must be a UUID string; both success paths wrap the returned link in an MTVideo with
     * an empty second argument.
     */
    fun getVideoUri(videoId: String) {
        viewModelScope.launch {
            val event: Event<VodDownload> = vodApiRepository.getVodMedia(UUID.fromString(videoId))
            when (event) {
                is ApiEvent -> {
                    try {
                        when (event) {
                            is ApiError -> {
                                dismissLoader()
                                showError(event.error)
                                Timber.e("Couldn't get the vod uri for video $videoId")
                            }
                            is ApiSuccess -> {
                                dismissLoader()
                                event.response?.let {
                                    _video.postValue(MTVideo(it.link, ""))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    when (event) {
                        is DatabaseError -> {
                            showError(event.error)
                            Timber.e("Couldn't get the vod uri for video $videoId")
                        }
                        is DatabaseSuccess -> {
                            _video.postValue(MTVideo(event.data.link, ""))
                        }
                    }
                }
            }
        }
    }

}
