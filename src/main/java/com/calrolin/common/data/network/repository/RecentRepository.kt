/*
 * Wraps the push notification DAO so callers can store, update and read locally saved
 * notifications. Single lookups log through Timber when no row matches. The list reads turn a null
 * or empty DAO result into an empty list, so those callers never receive null.
 */
package com.calrolin.common.data.network.repository

import com.calrolin.common.base.BaseRepository
import com.calrolin.common.data.database.daos.MTPushNotificationDao
import com.calrolin.common.data.database.entities.MTPushNotificationLocal
import timber.log.Timber
import java.util.UUID

class RecentRepository(private val pushNotificationDao: MTPushNotificationDao) : BaseRepository() {

    suspend fun updateNotification(notificationLocal: MTPushNotificationLocal) {
        pushNotificationDao.updateMTPushNotification(notificationLocal)
    }

    suspend fun getNotificationWithId(id: String): MTPushNotificationLocal? {
        val recentNotification = pushNotificationDao.getMTPushNotification(id)

        // A missing row gives null after a debug log, so callers must handle the nullable result.
        if(recentNotification != null) {
            return recentNotification
        }
        Timber.d("Could not find recent notification")
        return null
    }

    suspend fun addRecentNotifications(recentNotifications: List<MTPushNotificationLocal>) {
        pushNotificationDao.insertMTPushNotification(recentNotifications)
    }

    suspend fun retrieveAllRecentNotifications(): List<MTPushNotificationLocal>{
        val recents = pushNotificationDao.getMTPushNotifications()

        // isNullOrEmpty covers both a null and an empty DAO result, so either case logs and
        // returns emptyList.
        if(recents.isNullOrEmpty()){
            Timber.d("Could not retrieve recents")
            return emptyList()
        }

        return recents
    }

    suspend fun retrieveRecentHistoryWithContact(userid: UUID, contactId: UUID): List<MTPushNotificationLocal>{
        val recents = pushNotificationDao.getMTPushNotificationsBetweenUsers(userid, contactId)

        if(recents.isNullOrEmpty()){
            // Only userid appears in the log message; contactId is not logged.
            Timber.d("Could not retrieve history of $userid")
            return emptyList()
        }

        return recents
    }
}
