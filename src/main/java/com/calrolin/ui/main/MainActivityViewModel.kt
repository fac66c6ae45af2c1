/*
 * Holds the main screen's state as LiveData and fills it from repositories and from Action objects
 * run in coroutines. Most methods read the stored user id first and do nothing without it, then
 * await an Event and unwrap it: ApiError dismisses the loader and shows the error, ApiSuccess
 * posts its response if it is not null, and DatabaseError and DatabaseSuccess do the same without
 * touching the loader. The Action objects are handed this view model itself, which several backing
 * fields allow by being internal rather than private. Incoming HVCD messages open an incoming-call
 * screen unless a call is already under way.
 */
package com.calrolin.ui.main

import com.calrolin.common.data.network.model.AvatarResource
import android.content.Intent
import android.graphics.Bitmap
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
import com.calrolin.common.data.displaymodels.UserWithDevice
import com.calrolin.common.data.network.model.ContentInfo
import com.calrolin.common.data.network.model.Device
import com.calrolin.common.data.network.model.Group
import com.calrolin.common.data.network.model.Household
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.network.model.User
import com.calrolin.common.utils.mq.RabbitMqHvcdChannel
import com.calrolin.common.utils.mq.model.HvcdMsg
import com.calrolin.messaging.RabbitMqConnection
import com.calrolin.ui.home.HomeFragment
import com.calrolin.ui.videocall.swap.IncomingSwapActivity
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

/**
 * All writes use postValue, so each method may post from a background thread; LiveData hands
 * observers only the latest of several posts made before the main thread runs, so two quick posts
 * to one field can reach observers as one.
 */
class MainActivityViewModel : BaseViewModel() {

    /**
     * Null until ConnectMqAction creates the channel on the first MQ connection.
     */
    var hvcdChannel: RabbitMqHvcdChannel? = null

    /**
     * Internal, not private, so that code in this module that is given the view model, such as the
     * Action objects, can post to it, while outside callers see only the read-only user.
     */
    internal val _user = MutableLiveData<User>()
    val user: LiveData<User> get() = _user

    internal val _friendRequests = MutableLiveData<List<User>>()
    val friendRequest: LiveData<List<User>> get() = _friendRequests

    internal val _connections = MutableLiveData<List<User>>()
    val connections: LiveData<List<User>> get() = _connections

    /**
     * Private: only getCacheGroups and getAndUpdateGroups write it, and whichever of them posts
     * last decides what observers keep.
     */
    private val _groups = MutableLiveData<List<Group>>()
    val groups: LiveData<List<Group>> get() = _groups

    internal val _device = MutableLiveData<Device>()
    val device: LiveData<Device> get() = _device

    internal val _myHousehold = MutableLiveData<Household>()
    val myHousehold: LiveData<Household> get() = _myHousehold

    internal val _hvcdToken = MutableLiveData<Boolean>()
    val hvcdToken: LiveData<Boolean> get() = _hvcdToken

    internal val _mqToken = MutableLiveData<String>()
    val mqToken: LiveData<String> get() = _mqToken

    internal val _ongoingCalls = MutableLiveData<List<HomeFragment.Call>>()
    val ongoingCalls: LiveData<List<HomeFragment.Call>> get() = _ongoingCalls

    var firstLaunch = true

    private val _videoMessages = MutableLiveData<List<ContentInfo>>()
    val videoMessages: LiveData<List<ContentInfo>> get() = _videoMessages

    /**
     * getCacheConnectionsWithDevices posts here only users whose isHvcDevice flag is false.
     */
    internal val _connectionsWithDevice = MutableLiveData<List<UserWithDevice>>()
    val connectionsWithDevice: LiveData<List<UserWithDevice>> get() = _connectionsWithDevice


    private val _callRoom = MutableLiveData<Room>()
    val callRoom: LiveData<Room> get() = _callRoom
    fun clearRoom() {
        // Posts null, so observers of callRoom must accept a null room once a call is cleared.
        _callRoom.postValue(null)
    }
    /**
     * Joins the stored user to the given room and posts the joined Room. The user id is read with
     * !!, so a stored user id is a precondition: without one the coroutine throws before any
     * request is made.
     */
    fun addOneselfToRoom(roomId: UUID) {
        viewModelScope.launch {
            when (val event: Event<Room> =
                callsApiRepository.callJoin(sharedPref.userId!!, roomId)) {
                is ApiEvent -> {
                    try {
                        when (event) {
                            is ApiError -> {
                                dismissLoader()
                                showError(event.error)
                            }
                            is ApiSuccess -> {
                                dismissLoader()
                                // A successful API reply with a null response posts nothing, so
                                // callRoom keeps its previous value.
                                event.response?.let {
                                    _callRoom.postValue(it)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Only exceptions thrown while handling the API branch land here; the
                        // database branch below has no such guard.
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    // Database outcomes leave the loader alone; only the API branch dismisses it.
                    when (event) {
                        is DatabaseError -> {
                            showError(event.error)
                        }
                        is DatabaseSuccess -> {
                            _callRoom.postValue(event.data)
                        }
                    }
                }
            }
        }
    }


    /**
     * Unlike most methods here, this one does not read the stored user id before launching.
     */
    fun getCacheUser() {
        viewModelScope.launch {
            getCacheUserLambda()
        }
    }

    fun getAndUpdateUser() {
        viewModelScope.launch {
            // With no stored id the coroutine ends here, no request is sent and user keeps its
            // value.
            val userId = sharedPref.userId ?: return@launch

            when (val event =
                userApiRepository.getAndUpdateUser(userId.toString())) {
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
                                    _user.postValue(it)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    when (event) {
                        is DatabaseError -> {
                            showError(event.error)
                        }
                        is DatabaseSuccess -> {
                            _user.postValue(event.data)
                        }
                    }
                }
            }
        }
    }


    /**
     * The id check happens before launch, so with no id no coroutine is started at all, whereas
     * getAndUpdateUser launches first and then returns.
     */
    fun getFriendRequests() {
        sharedPref.userId?.let { userId ->
            viewModelScope.launch {
                getFriendRequestsLambda(userId)
            }
        }
    }

    fun getCacheGroups() {
        viewModelScope.launch {
            // Reads from the repository's cache without a user id; the result may still be either
            // event kind, so the same four-way unwrap applies.
            when (val event: Event<List<Group>> = groupApiRepository.getCacheGroups()) {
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
                                    _groups.postValue(it)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    when (event) {
                        is DatabaseError -> {
                            showError(event.error)
                        }
                        is DatabaseSuccess -> {
                            _groups.postValue(event.data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches and stores the user's groups. Because getCacheGroups posts to the same LiveData,
     * calling both can show the cached list first and then replace it, if the cache read posts
     * first.
     */
    fun getAndUpdateGroups() {
        viewModelScope.launch {
            val userId = sharedPref.userId ?: return@launch

            when (val event =
                groupApiRepository.getAndUpdateGroups(userId.toString())) {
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
                                    _groups.postValue(it)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    when (event) {
                        is DatabaseError -> {
                            showError(event.error)
                        }
                        is DatabaseSuccess -> {
                            _groups.postValue(event.data)
                        }
                    }
                }
            }
        }
    }



    fun getCacheConnections() {
        sharedPref.userId?.let { userId ->
            viewModelScope.launch {
                getCacheConnectionsLambda(userId)
            }
        }
    }

    fun getAndUpdateConnections() {
        sharedPref.userId?.let { userId ->
            viewModelScope.launch {
                // The Action is built with the user id and this view model, and the trailing ()
                // calls its invoke operator.
                GetAndUpdateConnectionsAction(userId, this@MainActivityViewModel)()
            }
        }
    }

    private fun getAndUpdateConnectionsWithDevices(devices: List<User>) {
        sharedPref.userId?.let { userId ->
            viewModelScope.launch {
                GetAndUpdateConnectionsWithDevicesAction(userId, this@MainActivityViewModel, devices)()
            }
        }
    }

    /**
     * Users flagged isHvcDevice are dropped before posting: of three matched users where one is an
     * HVC device, two are posted, and an empty result posts an empty list.
     */
    internal fun getCacheConnectionsWithDevices() {
        viewModelScope.launch {
            when (val event = userApiRepository.getCacheMatchedUsers()) {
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
                                    _connectionsWithDevice.postValue(it.filter { userWithDevice ->
                                        !userWithDevice.user.isHvcDevice
                                    })
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    when (event) {
                        is DatabaseError -> {
                            showError(event.error)
                        }
                        is DatabaseSuccess -> {
                            _connectionsWithDevice.postValue(event.data.filter { userWithDevice ->
                                !userWithDevice.user.isHvcDevice
                            })
                        }
                    }
                }
            }
        }
    }

    fun registerDevice(token: String) {
        sharedPref.userId?.let { userId ->
            launch {
                // The token passes to RegisterDeviceAction unchanged, along with the user id and
                // this view model; nothing runs when no user id is stored.
                RegisterDeviceAction(userId, this@MainActivityViewModel, token).run()
            }
        }
    }

    fun getAndUpdateHousehold() {
        // Logged even when no user id is stored and nothing is fetched.
        Timber.v("Retrieving household.")
        sharedPref.userId?.let { userId ->
            viewModelScope.launch {
                getAndUpdateHouseholdLambda(userId)
            }
        }
    }

    /**
     * Downloads run one after another, each suspending until its avatar is saved or its error
     * shown; a null list returns at once and an empty one does nothing. An error event for one
     * user is shown and the loop goes on to the next.
     */
    suspend fun downloadMultipleAvatarsBlocking(users: List<User>?) {
        if (users == null) {
            return
        }
        users.forEach { user ->
            downloadAvatarBlocking(user.id)
        }
    }

    /**
     * Two requests in sequence: the first yields an AvatarResource whose avatarTemporaryUrl is
     * then downloaded as an image, which saveAvatarImage stores. Neither branch here dismisses the
     * loader; only saveAvatarImage's API branch does.
     */
    suspend fun downloadAvatarBlocking(userId: UUID) {
        when (val event: Event<AvatarResource> =
            userApiRepository.downloadAvatar(userId)) {
            is ApiEvent -> {
                try {
                    when (event) {
                        is ApiError -> {
                            showError(event.error)
                        }
                        is ApiSuccess -> {
                            event.response?.let { avatarResource ->
                                val imageUrlEvent = userApiRepository.downloadImage(
                                    avatarResource.avatarTemporaryUrl
                                )
                                // Runs inside the try, so an exception from the download or save
                                // on this path is caught and printed.
                                saveAvatarImage(userId, imageUrlEvent)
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
                        // This path has no try block, so an exception from the download or save
                        // propagates out of downloadAvatarBlocking to its caller.
                        val imageUrlEvent = userApiRepository.downloadImage(
                            event.data.avatarTemporaryUrl
                        )
                        saveAvatarImage(userId, imageUrlEvent)
                    }
                }
            }
        }
    }

    /**
     * Takes Event<*> because the payload type is not fixed by the signature; both success branches
     * cast the payload to Bitmap and save it under the user id string in avatars/users, so every
     * save for one user uses the same name.
     */
    private fun saveAvatarImage(
        userId: UUID,
        event: Event<*>
    ) {
        if (event is ApiEvent) {
            try {
                when (event) {
                    is ApiError -> {
                        dismissLoader()
                        showError(event.error)
                    }
                    is ApiSuccess -> {
                        dismissLoader()
                        // In this branch a payload that is not a Bitmap makes the cast throw
                        // inside the try, where it is only printed.
                        event.response?.let { avatar ->
                            imageHelper.saveImage(
                                userId.toString(),
                                "avatars/users",
                                avatar as Bitmap
                            )
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else if (event is DatabaseEvent) {
            when (event) {
                is DatabaseError -> {
                    showError(event.error)
                }
                is DatabaseSuccess -> {
                    // Here the cast is outside any try, so a payload that is not a Bitmap throws
                    // to the caller.
                    imageHelper.saveImage(
                        userId.toString(),
                        "avatars/users",
                        event.data as Bitmap
                    )
                }
            }
        }
    }
    fun cleanDeviceFromAllRooms() {
        // Skipped entirely when no user id is stored; otherwise the id and this view model go to
        // CleanDeviceFromAllRoomsAction.
        sharedPref.userId?.let { userId ->
            launch {
                CleanDeviceFromAllRoomsAction(userId, this@MainActivityViewModel)()
            }
        }
    }

    fun refreshToken() {
        // The gate only checks that a refresh token is stored; the token is not passed in, only
        // this view model.
        if (sharedPref.refreshToken != null) {
            launch {
                RefreshTokenAction(this@MainActivityViewModel).run()
            }
        }
    }

    fun getMqToken_2() {
        // The user id only acts as a gate here.
        sharedPref.userId?.let {
            launch {
                fetchMqToken()
            }
        }

    }

    /**
     * Turns an incoming HVCD message into the incoming-call screen, passing the stored user and
     * device ids as strings plus the message's app user, room and swap ids. A null and an empty
     * ongoingCallId both count as no call; any other value drops the message without a log line.
     */
    fun hvcdMsgHandler(hvcdMsg: HvcdMsg) {
        // Start the incoming call activity only if not already on an active call
        if (sharedPref.ongoingCallId.isNullOrEmpty()) {
            val intent = IncomingSwapActivity.Companion.getIntent(
                sharedPref.context,
                sharedPref.userId.toString(),
                sharedPref.deviceId.toString(),
                hvcdMsg.appUserId,
                hvcdMsg.roomId,
                hvcdMsg.swapId
            )
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an Activity; assigning flags replaces any flags getIntent already set on the
            // intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            Timber.i("Got hvcd message, start incoming call")
            sharedPref.context.startActivity(intent)
        }
    }

    fun connectMq(mqConnection: RabbitMqConnection) {
        // Nothing connects until an MQ token is stored; the token, this view model and the given
        // connection all go to ConnectMqAction.
        sharedPref.mqToken?.let { token ->
            launch {
                ConnectMqAction(token, this@MainActivityViewModel, mqConnection)()
            }
        }
    }

    fun getOngoingCall() {
        sharedPref.userId?.let { userId ->
            viewModelScope.launch {
                // Unlike the other actions, this one is invoked with an argument: the scope of the
                // coroutine this launch created.
                GetOngoingCallAction(userId, this@MainActivityViewModel)(this)
            }
        }
    }



    /**
     * Posts twice: first whatever the local cache holds, so the list appears without waiting,
     * then, once the metadata cache is updated for the user, a fresh read of that cache. With no
     * stored user id neither post happens.
     */
    fun getAndUpdateLocalVideoMessages() {
        viewModelScope.launch {
            val userId = sharedPref.userId ?: return@launch

            val messages =
                videoMessageRepository.getVideoMessagesWithoutTagsFromCache()
            // Its result, if any, is not used; messages is what gets posted, so this call is
            // relied on for its effect on that list.
            videoMessageRepository.getTagsFromLocalCache(messages)

            _videoMessages.postValue(messages)

            // Success carries no data; it only signals that the cache was refreshed, after which
            // the cache is read again.
            when (val event: Event<Unit> = videoMessageRepository.updateVideoMessagesMetaDataCache(userId)) {
                is ApiEvent -> {
                    try {
                        when (event) {
                            is ApiError -> {
                                dismissLoader()
                                // The error is both shown and written to the debug log.
                                showError(event.error)
                                Timber.d("Failed to update the local messages \n ${event.error.localizedMessage}")
                            }
                            is ApiSuccess -> {
                                dismissLoader()
                                // A null response skips the second post, leaving the first, cached
                                // list in place.
                                event.response?.let { _ ->
                                    val updatedMessages =
                                        videoMessageRepository.getVideoMessagesWithoutTagsFromCache()
                                    videoMessageRepository.getTagsFromLocalCache(
                                        updatedMessages
                                    )
                                    _videoMessages.postValue(updatedMessages)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                is DatabaseEvent -> {
                    when (event) {
                        is DatabaseError -> {
                            // On a database error the first, cached list stays posted and the
                            // loader is not dismissed.
                            showError(event.error)
                            Timber.d("Failed to update the local messages \n ${event.error.localizedMessage}")
                        }
                        is DatabaseSuccess -> {
                            val updatedMessages =
                                videoMessageRepository.getVideoMessagesWithoutTagsFromCache()
                            videoMessageRepository.getTagsFromLocalCache(updatedMessages)
                            _videoMessages.postValue(updatedMessages)
                        }
                    }
                }
            }
        }
    }

}
