/*
 * Holds three read-only LiveData lists of MTPushNotificationLocal: missed calls, missed messages
 * and shared files. Each list is backed by a private mutable twin that only this class can write.
 */
package com.calrolin.ui.home.components.recents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calrolin.common.base.BaseViewModel
import com.calrolin.common.data.database.entities.MTPushNotificationLocal

class RecentsHomeViewModel: BaseViewModel() {
    private val _missedCalls = MutableLiveData<List<MTPushNotificationLocal>>()
    val missedCalls: LiveData<List<MTPushNotificationLocal>> = _missedCalls

    private val _missedMessages = MutableLiveData<List<MTPushNotificationLocal>>()
    val missedMessages: LiveData<List<MTPushNotificationLocal>> = _missedMessages

    private val _sharedFiles = MutableLiveData<List<MTPushNotificationLocal>>()
    val sharedFiles: LiveData<List<MTPushNotificationLocal>> = _sharedFiles

    /**
     * Seeding each list with an empty list means observers get an empty list at once, not null and
     * not a missing value.
     */
    init {
        _missedCalls.value = listOf()
        _missedMessages.value = listOf()
        _sharedFiles.value = listOf()
    }
}
