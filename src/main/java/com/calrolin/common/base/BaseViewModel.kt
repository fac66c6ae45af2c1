/*
 * Gives every screen's ViewModel a shared base: lazily resolved app-wide dependencies, a coroutine
 * scope on the IO dispatcher, error and loading LiveData, and helpers that unpack API and database
 * results into callbacks. Callers are expected to call displayLoader before an API request,
 * because the API result handlers call dismissLoader; a counter keeps overlapping requests from
 * hiding the spinner early. Avatar helpers first look for a locally cached image through
 * imageHelper. On a miss they fetch a temporary URL, download the bitmap, hand it to a callback
 * and save it where later lookups will find it.
 */
package com.calrolin.common.base

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.Event
import com.calrolin.common.data.network.model.AvatarResource
import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.network.repository.CallsApiRepository
import com.calrolin.common.data.network.repository.GroupApiRepository
import com.calrolin.common.data.network.repository.HouseholdsApiRepository
import com.calrolin.common.data.network.repository.RoomApiRepository
import com.calrolin.common.data.network.repository.TelekomRepository
import com.calrolin.common.data.network.repository.UserApiRepository
import com.calrolin.common.data.network.repository.VideoMessageRepository
import com.calrolin.common.data.network.repository.VodApiRepository
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.NetworkHelper
import com.calrolin.common.utils.helpers.ImageHelper
import com.calrolin.messaging.RabbitMqConnection
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import timber.log.Timber

open class BaseViewModel : ViewModel(), KoinComponent, CoroutineScope {
    /**
     * Each dependency is taken from Koin's root scope on first access and cached afterwards; NONE
     * mode does no locking, so two threads reading a property for the first time at once could
     * each resolve it.
     */
    val networkHelper: NetworkHelper by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<NetworkHelper>()
    }
    val sharedPref: SharedPref by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<SharedPref>()
    }
    val imageHelper: ImageHelper by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<ImageHelper>()
    }
    val telekomApiRepository: TelekomRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<TelekomRepository>()
    }
    val userApiRepository: UserApiRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<UserApiRepository>()
    }
    val roomApiRepository: RoomApiRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<RoomApiRepository>()
    }
    val callsApiRepository: CallsApiRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<CallsApiRepository>()
    }
    val groupApiRepository: GroupApiRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<GroupApiRepository>()
    }
    val vodApiRepository: VodApiRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<VodApiRepository>()
    }
    val householdsApiRepository: HouseholdsApiRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<HouseholdsApiRepository>()
    }
    val mqConnection: RabbitMqConnection by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<RabbitMqConnection>()
    }
    val videoMessageRepository: VideoMessageRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<VideoMessageRepository>()
    }
    /**
     * Only coroutines started on this class's own scope (launch on this) reach this handler, which
     * logs the failure as a warning instead of crashing; viewModelScope coroutines do not use it.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
    }

    /**
     * Parent of every coroutine launched on this class's own scope, so cancelling it in onCleared
     * stops them all.
     */
    private val vmJob: CompletableJob = Job()

    override val coroutineContext: CoroutineContext = Dispatchers.IO + vmJob + errorHandler

    override fun onCleared() {
        // Cancelled before the framework teardown so this scope's work stops together with the
        // framework's own viewModelScope.
        vmJob.cancel()
        super.onCleared()
    }

    /**
     * Only showError writes errors, while _loading is protected so subclasses can set it directly,
     * though doing so bypasses loaderCount.
     */
    private val _errors = MutableLiveData<Throwable>()
    protected val _loading = MutableLiveData<Boolean>()

    /**
     * Number of displayLoader calls not yet matched by dismissLoader; it is changed only by those
     * two methods.
     */
    private var loaderCount: Int = 0

    val errors: LiveData<Throwable>
        get() = _errors
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Routes any Event to the right handling by its runtime kind; the casts are unchecked, so T is
     * trusted to match the event's payload.
     */
    protected fun <T : Any> processDataEvent(
        result: Event<T>,
        onError: (Throwable) -> Unit = { },
        onSuccess: ((T) -> Unit)
    ) {
        // A result that is neither an ApiEvent nor a DatabaseEvent falls through silently and
        // neither callback runs.
        when (result) {
            is ApiEvent<*> -> {
                // The try also wraps the callbacks, so an exception thrown inside onSuccess or
                // onError is printed and swallowed here.
                try {
                    when (val event = result as ApiEvent<T>) {
                        is ApiError -> {
                            dismissLoader()
                            showError(event.error)
                            onError(event.error)
                        }
                        is ApiSuccess -> {
                            dismissLoader()
                            // A successful response with a null body dismisses the loader but
                            // calls neither onSuccess nor onError.
                            event.response?.let {
                                onSuccess(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is DatabaseEvent<*> -> {
                // Database results leave the loader count untouched and have no try, so exceptions
                // from the callbacks propagate to the caller.
                when (val event = result as DatabaseEvent<T>) {
                    is DatabaseError<T> -> {
                        showError(event.error)
                        onError(event.error)
                    }
                    is DatabaseSuccess<T> -> {
                        onSuccess(event.data)
                    }
                }
            }
        }
    }

    /**
     * Same as the database branch of processDataEvent but typed, so no cast is needed; it never
     * touches the loader.
     */
    protected fun <T : Any> handleDatabaseEvent(
        result: DatabaseEvent<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        when (result) {
            is DatabaseError -> {
                showError(result.error)
                onError(result.error)
            }
            is DatabaseSuccess -> {
                onSuccess(result.data)
            }
        }
    }

    /**
     * Same as the API branch of processDataEvent: every API result, error or success, releases one
     * loader count.
     */
    protected fun <T : Any> handleApiEvent(
        result: ApiEvent<T>,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            when (result) {
                is ApiError -> {
                    dismissLoader()
                    showError(result.error)
                    onError(result.error)
                }
                is ApiSuccess -> {
                    dismissLoader()
                    result.response?.let {
                        onSuccess(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open so subclasses can change how errors are surfaced; this default sets the value
     * synchronously, unlike the postValue used for loading.
     */
    open fun showError(error: Throwable) {
        _errors.value = error
    }

    /**
     * Example: two displayLoader calls make the count 2; the first dismiss brings it to 1 and
     * loading stays true, the second brings it to 0 and posts false. An unmatched dismiss gives
     * -1, which is reset to 0 and posts false again.
     */
    fun dismissLoader() {
        if (--loaderCount <= 0) {
            loaderCount = 0
            _loading.postValue(false)
        }
    }

    fun displayLoader() {
        // Only the 0 to 1 transition posts true; nested calls just raise the count.
        if (++loaderCount == 1) {
            _loading.postValue(true)
        }
    }

    /**
     * Two-step avatar fetch for a user: get a resource holding a temporary URL, then download the
     * bitmap from it. Each of the four event kinds is handled at both steps.
     */
    private fun downloadImage(
        getPresignedUrl: suspend (uid: UUID) -> ApiEvent<AvatarResource>,
        id: UUID,
        postDownload: (Bitmap) -> Unit = { }
    ) {
        viewModelScope.launch {
            // The suspend call sits outside the try, so a failure thrown here is neither printed
            // below nor passed to errorHandler, which viewModelScope does not use.
            val result: Event<AvatarResource> =
                getPresignedUrl(id)

            try {
                when (result) {
                    is ApiError -> {
                        // Avatar downloads run in the background and never show the loader, so they
                        // leave its counter alone.
                        showError(result.error)
                    }
                    is ApiSuccess -> {
                        // When the response is null or the download fails, nothing is saved and
                        // postDownload is not called.
                        result.response?.let { resource ->
                            val bitmapResponse: Event<Bitmap> = userApiRepository.downloadImage(resource.avatarTemporaryUrl)
                            when (bitmapResponse) {
                                is ApiError -> {
                                    showError(bitmapResponse.error)
                                }
                                is ApiSuccess -> {
                                    bitmapResponse.response?.let {
                                        // The callback runs before saving, so it still gets the
                                        // bitmap if saveImage throws; that exception is printed by
                                        // the catch below. The file name is the user id under
                                        // "avatars/users", which is where getAvatarOfUser looks.
                                        postDownload(it)
                                        imageHelper.saveImage(id.toString(), "avatars/users", it)
                                    }
                                }
                                is DatabaseError -> {
                                    showError(bitmapResponse.error)
                                }
                                is DatabaseSuccess -> {
                                    postDownload(bitmapResponse.data)
                                    imageHelper.saveImage(id.toString(), "avatars/users", bitmapResponse.data)
                                }
                            }
                        }
                    }
                    is DatabaseError -> {
                        showError(result.error)
                    }
                    is DatabaseSuccess -> {
                        // Same second step as above, for a resource that arrived as a database
                        // success.
                        val bitmapResult: Event<Bitmap> = userApiRepository.downloadImage(result.data.avatarTemporaryUrl)
                        when(bitmapResult) {
                            is ApiError -> {
                                showError(bitmapResult.error)
                            }
                            is ApiSuccess -> {
                                bitmapResult.response?.let {
                                    postDownload(it)
                                    imageHelper.saveImage(id.toString(), "avatars/users", it)
                                }
                            }
                            is DatabaseError -> {
                                showError(bitmapResult.error)
                            }
                            is DatabaseSuccess -> {
                                postDownload(bitmapResult.data)
                                imageHelper.saveImage(id.toString(), "avatars/users", bitmapResult.data)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Variant for avatars addressed by a pair of ids; the result is stored in the caller-given
     * folder.
     */
    private fun downloadImage(
        getPresignedUrl: suspend (groupId: UUID, userId: UUID) -> ApiEvent<AvatarResource>,
        groupId: UUID,
        userId: UUID,
        mediaFolder: String,
        postDownload: (Bitmap) -> Unit = { }
    ) {
        viewModelScope.launch {
            val result: Event<AvatarResource> =
                getPresignedUrl(groupId, userId)

            try {
                when (result) {
                    is ApiError -> {
                        showError(result.error)
                    }
                    is ApiSuccess -> {
                        result.response?.let { resource ->
                            val bitmapResponse: Event<Bitmap> = userApiRepository.downloadImage(resource.avatarTemporaryUrl)
                            when (bitmapResponse) {
                                is ApiError -> {
                                    showError(bitmapResponse.error)
                                }
                                is ApiSuccess -> {
                                    bitmapResponse.response?.let {
                                        postDownload(it)
                                        // Saved under groupId only, so userId affects which URL is
                                        // requested but not the cached file name.
                                        imageHelper.saveImage(groupId.toString(), mediaFolder, it)
                                    }
                                }
                                is DatabaseError -> {
                                    showError(bitmapResponse.error)
                                }
                                is DatabaseSuccess -> {
                                    postDownload(bitmapResponse.data)
                                    imageHelper.saveImage(groupId.toString(), mediaFolder, bitmapResponse.data)
                                }
                            }
                        }
                    }
                    is DatabaseError -> {
                        showError(result.error)
                    }
                    is DatabaseSuccess -> {
                        val bitmapResult: Event<Bitmap> = userApiRepository.downloadImage(result.data.avatarTemporaryUrl)
                        when(bitmapResult) {
                            is ApiError -> {
                                showError(bitmapResult.error)
                            }
                            is ApiSuccess -> {
                                bitmapResult.response?.let {
                                    postDownload(it)
                                    imageHelper.saveImage(groupId.toString(), mediaFolder, it)
                                }
                            }
                            is DatabaseError -> {
                                showError(bitmapResult.error)
                            }
                            is DatabaseSuccess -> {
                                postDownload(bitmapResult.data)
                                imageHelper.saveImage(groupId.toString(), mediaFolder, bitmapResult.data)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns the cached file if present. Otherwise it starts a download and looks again at once,
     * but the download runs in a coroutine and must first fetch the URL, so a first call for an
     * uncached user may still return null.
     */
    fun getAvatarOfUser(userId: UUID) = imageHelper.getImageFile(userId.toString(), "avatars/users").let {
        if (it == null) {
            downloadImage(this.userApiRepository::downloadAvatar, userId)
            imageHelper.getImageFile(userId.toString(), "avatars/users")
        } else {
            it
        }
    }

    fun downloadUserAvatar(
        userId: UUID,
        postDownload: (Bitmap) -> Unit = { }
    ) {
        // No cache check here, so every call downloads again and overwrites the saved file.
        downloadImage(this.userApiRepository::downloadAvatar, userId, postDownload)
    }

    fun downloadMultipleAvatars(users: List<User>?) {
        // The outer coroutine only loops; each downloadUserAvatar starts its own coroutine, so
        // downloads run concurrently and each failure reaches showError separately.
        viewModelScope.launch {
            if (!users.isNullOrEmpty()) {
                for (user in users) {
                    if (user.id != null) {
                        // The null check does not smart-cast user.id, hence the assertion; users
                        // without an id are skipped.
                        downloadUserAvatar(user.id!!)
                    }
                }
            }
        }
    }

    protected fun downloadHouseHoldAvatar(
        householdId: UUID,
        userId: UUID,
        postDownload: (Bitmap) -> Unit = { }
    ) {
        // The file is keyed by householdId in "avatars/households", so all users of one household
        // share one cached image.
        downloadImage(this.householdsApiRepository::getDownloadHouseholdAvatar, householdId, userId,
            "avatars/households",
            postDownload)
    }
}
