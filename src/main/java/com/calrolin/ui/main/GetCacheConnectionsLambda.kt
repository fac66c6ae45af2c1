/*
 * Loads the connections for the given id through the repository, posts the list to _connections
 * and then calls getCacheConnectionsWithDevices. API and database results are handled alike,
 * except that only API results dismiss the loader and run inside a try/catch that prints
 * exceptions.
 */
package com.calrolin.ui.main

import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.Event
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import java.util.UUID

suspend fun MainActivityViewModel.getCacheConnectionsLambda(id: UUID){
    when(val event: Event<List<User>> = userApiRepository.getCacheConnections(id.toString())){
        is ApiEvent -> {
            try{
                when(event){
                    is ApiError -> {
                        dismissLoader()
                        showError(event.error)
                    }
                    is ApiSuccess -> {
                        dismissLoader()
                        (event.response?: return).run {
                            _connections.postValue(this)
                            // Runs only after the list has been posted, the same as on the
                            // database success path.
                            getCacheConnectionsWithDevices()
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        is DatabaseEvent -> {
            when(event){
                is DatabaseError -> {
                    showError(event.error)
                }
                is DatabaseSuccess -> {
                    event.data.run {
                        _connections.postValue(this)
                        // The database result is used as it is, without a null check or loader
                        // dismissal.
                        getCacheConnectionsWithDevices()
                    }
                }
            }
        }
    }
}
