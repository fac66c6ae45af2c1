/*
 * Combines remote calls wrapped in callApi with Room caches of users, connections and user–device
 * pairings. Each getAndUpdate method calls the API and downloads avatars. It then deletes local
 * rows that are missing from the response, inserts the fetched rows, and returns a fresh read
 * through the matching getCache method, so callers get cached data on success. A failed call is
 * returned unchanged and leaves the cache as it was. The getCache methods read only from the DAOs,
 * and avatars are saved as image files rather than Room rows.
 */
package com.calrolin.common.data.network.repository

import com.calrolin.common.base.BaseRepository
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.common.data.Event
import com.calrolin.common.data.database.daos.MTConnectionLocalDao
import com.calrolin.common.data.database.daos.MTUserLocalDao
import com.calrolin.common.data.database.daos.MTUserWithDeviceDao
import com.calrolin.common.data.database.toLocalConnection
import com.calrolin.common.data.database.toLocalUser
import com.calrolin.common.data.database.toUser
import com.calrolin.common.data.displaymodels.UserWithDevice
import com.calrolin.common.data.network.api.AvatarsEndpointApi
import com.calrolin.common.data.network.api.ConnectionsEndpointApi
import com.calrolin.common.data.network.api.DevicesEndpointApi
import com.calrolin.common.data.network.api.HvcdsEndpointApi
import com.calrolin.common.data.network.api.UsersEndpointApi
import com.calrolin.common.data.network.model.Connection
import com.calrolin.common.data.network.model.ConnectionRequest
import com.calrolin.common.data.network.model.DeviceRegister
import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.network.model.UserModify

import java.util.UUID

import timber.log.Timber

class UserApiRepository(
    private val userEndpointApi: UsersEndpointApi,
    private val connectionsEndpointApi: ConnectionsEndpointApi,
    private val devicesEndpointApi: DevicesEndpointApi,
    private val avatarsEndpointApi: AvatarsEndpointApi,
    private val hvcdsEndpointApi: HvcdsEndpointApi,
    private val userDao: MTUserLocalDao,
    private val connectionDao: MTConnectionLocalDao,
    private val usersWithDeviceDao: MTUserWithDeviceDao
) : BaseRepository() {

    suspend fun getUserConnections(userId: UUID) = callApi {
        connectionsEndpointApi.findConnections(userId)
    }

    suspend fun searchUserById(id: String) = callApi {
        userEndpointApi.getUser(UUID.fromString(id))
    }

    suspend fun registerDevice(userId: UUID, token: String) = callApi {
        devicesEndpointApi.registerDeviceToken(
            DeviceRegister(
                userId = userId,
                token = token
            )
        )
    }

    suspend fun findIncomingConnectionRequests(userId: UUID) = callApi {
        connectionsEndpointApi.findIncomingConnectionRequests(userId)
    }

    /**
     * Each connection row's id is used as a user key, so zero connection rows give an empty list,
     * and this always returns DatabaseSuccess.
     */
    suspend fun getCacheConnections(userId: String): DatabaseEvent<List<User>> {
        val connections = connectionDao.getMTConnections(userId)
        val ids = connections.map { it.id }

        return DatabaseSuccess(userDao.getMTUsersByIds(ids).map { it.toUser() })
    }

    suspend fun getAndUpdateConnections(userId: String): Event<List<User>> {
        // UUID.fromString runs outside callApi here, so a malformed userId throws instead of
        // producing an ApiEvent.
        val apiEvent = getUserConnections(UUID.fromString(userId))
        if (apiEvent !is ApiSuccess) return apiEvent
        // A null body counts as an empty list, which removes every stored connection for this user
        // in the loop below.
        val users = apiEvent.response ?: emptyList()

        val localConnection = connectionDao.getMTConnections(userId)
        // Avatars are downloaded one user at a time before any database write, and a failed
        // download does not stop the sync.
        users.forEach { user -> downloadAndStoreAvatarOfUser(user.id) }

        localConnection.forEach { connection ->
            if (users.none { user -> user.id.toString() == connection.id })
                connectionDao.deleteMTConnection(connection)
        }

        connectionDao.insertMTConnections(users.map { user -> user.toLocalConnection(userId) })
        userDao.insertMTUser(users.map { user -> user.toLocalUser() })

        return getCacheConnections(userId)
    }

    suspend fun getCacheUsersById(userIds: List<String>): DatabaseEvent<List<User>> {
        return DatabaseSuccess(userDao.getMTUsersByIds(userIds).map { it.toUser() })
    }

    suspend fun getCacheConnectionById(connectedUserId: String): DatabaseEvent<User> {
        // If no connection row or user row is found, the result is a DatabaseError rather than a
        // null user.
        val user = userDao.getMTUser(connectionDao.getMTConnectionById(connectedUserId)?.id ?: "")
            ?: return DatabaseError(Exception("No user found in Room"))

        return DatabaseSuccess(user.toUser())
    }

    suspend fun acceptConnectionRequest(userId: UUID, otherUsersID: UUID) = callApi {
        connectionsEndpointApi.createConnection(
            Connection(
                authenticatedUser = userId,
                otherUser = otherUsersID
            )
        )
    }

    /**
     * The request is addressed from the other user to the caller, so the two arguments swap roles
     * relative to the parameters.
     */
    suspend fun declineConnectionRequest(userId: UUID, otherUsersID: UUID) = callApi {
        connectionsEndpointApi.deleteConnectionRequest(
            ConnectionRequest(
                fromUser = otherUsersID,
                toUser = userId
            )
        )
    }

    /**
     * An avatar is fetched in two steps: the avatar endpoint returns a temporary URL, and the
     * image is then downloaded from it.
     */
    private suspend fun downloadAndStoreAvatarOfUser(userId: UUID) {
        val avatarResourceResponse = downloadAvatar(userId)
        // If the avatar endpoint fails or returns no body, the method returns without logging.
        if (avatarResourceResponse is ApiSuccess && avatarResourceResponse.response != null) {
            val avatarResource = avatarResourceResponse.response
            val avatarImageResponse = downloadImage(avatarResource.avatarTemporaryUrl)
            if (avatarImageResponse is ApiSuccess) {
                val avatarImage = avatarImageResponse.response
                if (avatarImage != null)
                    // The file is named after the user's UUID, so each new download for the same
                    // user reuses that name.
                    imageHelper.saveImage(
                        fileName = userId.toString(),
                        folderName = "avatars/users",
                        image = avatarImage
                    )
            } else {
                // This log line is reached only when the image download itself fails.
                Timber.d("No avatar for $userId")
            }
        }
    }

    suspend fun downloadAvatar(userId: UUID) = callApi(
        apiCall = { avatarsEndpointApi.getUserAvatarDownload(userId) }
    )

    suspend fun getMessageQueueToken() = callApi {
        userEndpointApi.getMessageQueueToken()
    }

    suspend fun refreshToken(hvcdId: UUID) = callApi {
        hvcdsEndpointApi.refreshHvcdToken(hvcdId)
    }

    suspend fun getCacheUser(userId: String): DatabaseEvent<User> {
        val user = userDao.getMTUser(userId) ?: return DatabaseError(Exception("No user found in Room"))

        return DatabaseSuccess(user.toUser())
    }

    /**
     * If the body is null, nothing is inserted, and the returned value depends on what the cache
     * already holds, so it may be a DatabaseError.
     */
    suspend fun getAndUpdateUser(userId: String): Event<User> {
        val apiEvent = getUserFromApiById(id = userId)
        if (apiEvent !is ApiSuccess) return apiEvent

        apiEvent.response?.let { user ->
            downloadAndStoreAvatarOfUser(
                userId = UUID.fromString(userId)
            )

            userDao.insertMTUser(listOf(user.toLocalUser()))
        }

        return getCacheUser(userId)
    }

    suspend fun getUserFromApiById(id: String): ApiEvent<User> {
        val apiEvent = getUserByIdWithoutDownloadingAvatar(id)

        if (apiEvent is ApiSuccess && apiEvent.response != null)
            // The avatar is keyed by the id in the response, and no download happens when that id
            // is null.
            apiEvent.response.id?.let {
                downloadAndStoreAvatarOfUser(it)
            }

        return apiEvent
    }

    private suspend fun getUserByIdWithoutDownloadingAvatar(id: String): ApiEvent<User> {
        return callApi {
            userEndpointApi.getUser(UUID.fromString(id))
        }
    }

    suspend fun deleteCacheConnectionById(connectedUserId: String): DatabaseEvent<Unit> {
        // Deleting a connection that is not stored is a no-op that still returns DatabaseSuccess.
        connectionDao.getMTConnectionById(connectedUserId)?.let {
            connectionDao.deleteMTConnection(it)
        }
        return DatabaseSuccess(Unit)
    }

    suspend fun modifyUser(userId: UUID, userModify: UserModify) = callApi {
        userEndpointApi.userModify(userId, userModify)
    }

    suspend fun deleteUser(userId: UUID) = callApi{
        userEndpointApi.deleteUser(userId)
    }

    suspend fun findConnectionsForHvcD(userId: UUID, hvcdId: UUID) = callApi {
        connectionsEndpointApi.findConnectionsForHvcd(userId, hvcdId)
    }

    /**
     * One request is made per device, in sequence. Failed requests are logged and skipped, so this
     * method always returns ApiSuccess. For example, if D1 returns U1 and U2 and D2 fails, the
     * result is (U1,D1) and (U2,D1).
     */
    suspend fun matchUsersToHvcDs(myId: UUID, hvcds: List<User>): ApiEvent<List<UserWithDevice>> {
        val usersWithDevice = mutableListOf<UserWithDevice>()
        hvcds.forEach { assignedDevice ->
            val apiResponse = findConnectionsForHvcD(myId, assignedDevice.id)
            if (apiResponse is ApiSuccess)
                (apiResponse.response ?: emptyList()).forEach { user ->
                    usersWithDevice.add(UserWithDevice(user = user, assignedDevice = assignedDevice))
                }
            else if (apiResponse is ApiError)
                Timber.e(apiResponse.error)
        }
        return ApiSuccess(usersWithDevice)
    }

    suspend fun getAndUpdateMatchingUsers(myId: UUID, hvcds: List<User>): Event<List<UserWithDevice>> {
        val usersWithDeviceList = when (val apiEvent = matchUsersToHvcDs(myId = myId, hvcds = hvcds)) {
            is ApiSuccess -> apiEvent.response ?: emptyList()
            is ApiError -> {
                Timber.e(apiEvent.error)
                return ApiError(apiEvent.error)
            }
        }
        // An empty match list returns at this point and leaves the stored pairings untouched.
        if (usersWithDeviceList.isEmpty()) return ApiSuccess(emptyList())

        val localUsersWithDevice = usersWithDeviceDao.getMTUsersWithDevice()
        localUsersWithDevice.forEach { localUserWithDevice ->
            if (usersWithDeviceList.none { userWithDevice ->
                    userWithDevice.user.id.toString() == localUserWithDevice.userId
                })
                usersWithDeviceDao.deleteMTUserWithDevice(localUserWithDevice)
        }

        usersWithDeviceDao.insertMTUserWithDevice(usersWithDeviceList.map { it.toMTUserWithDevice() })
        // Devices are stored as users alongside the matched users. Deduplicating by id writes one
        // row for a user who appears with several devices.
        userDao.insertMTUser(
            usersWithDeviceList.flatMap { listOf(it.user, it.assignedDevice) }
                .distinctBy { it.id }
                .map { it.toLocalUser() }
        )

        return getCacheMatchedUsers()
    }

    suspend fun getCacheMatchedUsers(): Event<List<UserWithDevice>> {
        val usersWithDeviceDisplay = mutableListOf<UserWithDevice>()
        val usersWithDevice = usersWithDeviceDao.getMTUsersWithDevice()
        // Grouping by device means each device's user row is read once, however many users share
        // it.
        val usersWithSameDevice = usersWithDevice.groupBy { it.assignedDevice }

        for ((hvcdId, users) in usersWithSameDevice) {
            // A pairing whose device or user has no row in userDao is left out of the result.
            val hvcd = userDao.getMTUser(hvcdId)?.toUser() ?: continue

            for (user in users) {
                val matchedUser = userDao.getMTUser(user.userId)?.toUser() ?: continue
                usersWithDeviceDisplay.add(
                    UserWithDevice(user = matchedUser, assignedDevice = hvcd)
                )
            }
        }

        // Pairings are rebuilt from the user table, so the returned objects hold cached user data
        // rather than the API response.
        return DatabaseSuccess(usersWithDeviceDisplay)
    }
}
