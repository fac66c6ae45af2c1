/*
 * Resets the device from its household through householdsApiRepository and reports the outcome as
 * a Boolean LiveData that FactoryResetActivity observes. The result arrives as either an ApiEvent
 * or a DatabaseEvent. In each error case the error is shown and logged and false is posted, and in
 * each success case true is posted. The loader is dismissed only on the API path.
 */
package com.calrolin.ui.settings.factoryReset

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
import kotlinx.coroutines.launch
import timber.log.Timber

class FactoryResetViewModel : BaseViewModel() {

    /**
     * Private mutable backing for deleteAccount, written only by this class. postValue hands the
     * value to observers on the main thread.
     */
    private val _deleteAccount = MutableLiveData<Boolean>()
    val deleteAccount: LiveData<Boolean> = _deleteAccount

    fun deleteDeviceAccount() {
        viewModelScope.launch {
            // sharedPref.userId must be set, or the !! throws inside the coroutine before any
            // value is posted. The explicit type argument types it as Event<Unit> so the is checks
            // below can smart cast.
            householdsApiRepository.resetDeviceFromHouseHold(sharedPref.userId!!).also<Event<Unit>> {
                if(it is ApiEvent) {
                    // Exceptions thrown while handling an ApiEvent are printed and swallowed, so
                    // deleteAccount then keeps whatever value it held before.
                    try {
                        when (it) {
                            is ApiError -> {
                                dismissLoader()
                                showError(it.error)
                                Timber.e(it.error.localizedMessage)
                                _deleteAccount.postValue(false)
                            }

                            is ApiSuccess -> {
                                dismissLoader()
                                // An ApiSuccess with a null response posts nothing, so the
                                // activity keeps showing its buttons.
                                it.response?.let {
                                    _deleteAccount.postValue(true)
                                }
                          }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else if(it is DatabaseEvent) {
                    // This path mirrors the API branches but never calls dismissLoader.
                    when(it)
                    {
                        is DatabaseError-> {
                            showError(it.error)
                            Timber.e(it.error.localizedMessage)
                            _deleteAccount.postValue(false)
                        }
                        is DatabaseSuccess -> {
                            _deleteAccount.postValue(true)
                        }
                    }
                }
            }
        }
    }
}
