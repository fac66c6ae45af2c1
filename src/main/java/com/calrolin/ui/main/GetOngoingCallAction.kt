/*
 * Loads the rooms the user is invited to and keeps those that have another member and were created
 * within the last 24 hours, oldest first. For each kept room it looks up the other member, calls
 * downloadAvatarBlocking for that member, and collects a HomeFragment.Call. The finished list is
 * posted to the view model's _ongoingCalls, or null when no room qualifies. Both the room list and
 * each user lookup may arrive as an API or a database event. Each source runs the same filtering
 * and per-room lookup, and reports loader dismissal and errors through the view model.
 */
package com.calrolin.ui.main

import com.calrolin.common.data.network.model.User
import com.calrolin.common.data.network.model.Room
import com.calrolin.common.data.Event
import com.calrolin.common.data.ApiError
import com.calrolin.common.data.ApiEvent
import com.calrolin.common.data.ApiSuccess
import com.calrolin.common.data.DatabaseError
import com.calrolin.common.data.DatabaseEvent
import com.calrolin.common.data.DatabaseSuccess
import com.calrolin.ui.home.HomeFragment
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Holds the user whose invited rooms are queried and the view model whose repositories, loader,
 * error display and _ongoingCalls this action uses.
 */
class GetOngoingCallAction(private val userId: UUID, val viewModel: MainActivityViewModel) {

    /**
     * Suspends while each repository call runs, and the per-room user lookups happen one after
     * another. Nothing is returned, so callers only see the outcome through _ongoingCalls or the
     * error shown by the view model.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The runtime type of the result picks the branch: ApiEvent for a network result,
        // DatabaseEvent for a stored one.
        when (val callsResult: Event<List<Room>> = viewModel.roomApiRepository.getUserInvitedRooms(userId)) {
            is ApiEvent -> {
                // Any exception thrown while handling the API result is printed and swallowed. In
                // that case nothing is posted and _ongoingCalls keeps whatever value it had
                // before.
                try {
                    when (callsResult) {
                        is ApiError -> {
                            // The loader is dismissed before the error is shown, so an error never
                            // appears over a spinning loader.
                            viewModel.dismissLoader()
                            viewModel.showError(callsResult.error)
                        }
                        is ApiSuccess -> {
                            viewModel.dismissLoader()
                            // A null response body posts nothing, which leaves _ongoingCalls
                            // unchanged rather than clearing it.
                            callsResult.response?.let {
                                Timber.i(it.toString())
                                // Rooms with another member, created within the last 24 hours
                                val pendingCalls =
                                    it.filter { room ->
                                        !room.members.isNullOrEmpty() &&
                                            room.members.any { member -> member != userId }
                                    }
                                        .filter { room ->
                                            val now = OffsetDateTime.now()
                                            // ChronoUnit.HOURS counts whole hours and truncates
                                            // the remainder. A room created 24 h 59 min ago yields
                                            // 24 and is kept, while one created exactly 25 h ago
                                            // yields 25 and is dropped. A createdAt in the future
                                            // yields a negative count and is also kept.
                                            ChronoUnit.HOURS.between(
                                                room.createdAt,
                                                now
                                            ) <= 24
                                        }.sortedBy { room -> room.createdAt }
                                // An empty result posts null instead of an empty list, so
                                // observers must treat null as "no ongoing calls".
                                if (pendingCalls.firstOrNull() == null)
                                    viewModel._ongoingCalls.postValue(null)
                                else {
                                    val calls: MutableList<HomeFragment.Call> =
                                        mutableListOf()
                                    // The first filter guarantees that each room has a member
                                    // other than userId. Because of that, members.first below
                                    // cannot throw NoSuchElementException. Only that first other
                                    // member is looked up, even when a room has several.
                                    pendingCalls.forEach { room ->
                                        when (val userResult: Event<User> =
                                            viewModel.userApiRepository.searchUserById(
                                                room.members.first { member -> member != userId }.toString()
                                            )) {
                                            is ApiEvent -> {
                                                // This inner try covers a single room. An exception
                                                // here skips only that room, and the loop goes on
                                                // with the rest.
                                                try {
                                                    when (userResult) {
                                                        is ApiError -> {
                                                            // A failed lookup shows the error and leaves this
                                                            // room out of calls. The loop continues, so one
                                                            // failure can show several errors in a row.
                                                            viewModel.dismissLoader()
                                                            viewModel.showError(
                                                                userResult.error
                                                            )
                                                        }
                                                        is ApiSuccess -> {
                                                            viewModel.dismissLoader()
                                                            // A null user body adds no call for this room, and
                                                            // nothing is reported.
                                                            userResult.response?.let { u ->
                                                                viewModel.downloadAvatarBlocking(
                                                                    u.id
                                                                )
                                                                // The call pairs the room with the resolved other
                                                                // member. downloadAvatarBlocking runs for that
                                                                // member just before the call is built.
                                                                val call =
                                                                    HomeFragment.Call(
                                                                        room,
                                                                        u
                                                                    )
                                                                // Calls are appended in the room order set by
                                                                // sortedBy, so the posted list is ordered oldest
                                                                // room first.
                                                                calls.add(call)
                                                            }
                                                        }
                                                    }
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                            is DatabaseEvent -> {
                                                // Unlike the API path, the database lookup path
                                                // calls dismissLoader nowhere and has no try. An
                                                // exception thrown here escapes to the outer try at
                                                // the room level, which drops the whole list.
                                                when (userResult) {
                                                    is DatabaseError -> {
                                                        viewModel.showError(
                                                            userResult.error
                                                        )
                                                    }
                                                    is DatabaseSuccess -> {
                                                        // The database success case has no null check on
                                                        // data, unlike the API case.
                                                        userResult.data.let { u ->
                                                            viewModel.downloadAvatarBlocking(
                                                                u.id
                                                            )
                                                            val call =
                                                                HomeFragment.Call(
                                                                    room,
                                                                    u
                                                                )
                                                            calls.add(call)
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                    // toList posts a separate read-only list, so the calls list
                                    // built here is not what observers hold.
                                    viewModel._ongoingCalls.postValue(calls.toList())
                                }

                            }

                        }
                    }

                } catch (e: Exception) {
                    // Reaching here means no list was posted for this invocation, whichever room
                    // or lookup failed.
                    e.printStackTrace()
                }
            }
            is DatabaseEvent -> {
                // The database room path has no try and never dismisses the loader. An exception
                // from filtering or from a user lookup propagates to the caller of invoke.
                when (callsResult) {
                    is DatabaseError -> {
                        viewModel.showError(callsResult.error)
                    }
                    is DatabaseSuccess -> {
                        // From here on, this path repeats the API path's filtering, per-room
                        // lookup and posting.
                        Timber.i(callsResult.data.toString())
                        // Rooms with another member, created within the last 24 hours
                        val pendingCalls = callsResult.data
                            .filter { room ->
                                !room.members.isNullOrEmpty() &&
                                    room.members.any { member -> member != userId }
                            }
                            .filter {
                                // now is read once per room, so rooms near the 24-hour limit are
                                // judged against slightly different instants.
                                val now = OffsetDateTime.now()
                                ChronoUnit.HOURS.between(
                                    it.createdAt,
                                    now
                                ) <= 24
                            }.sortedBy { room -> room.createdAt }

                        // Null again signals "no qualifying rooms", matching the API path.
                        if (pendingCalls.firstOrNull() == null)
                            viewModel._ongoingCalls.postValue(null)
                        else {
                            val calls: MutableList<HomeFragment.Call> = mutableListOf()
                            // The lookups are sequential. The total wait grows with the number of
                            // qualifying rooms, and each room also triggers an avatar download.
                            pendingCalls.forEach { room ->
                                when (val userResult: Event<User> = viewModel.userApiRepository.searchUserById(room.members.first { member -> member != userId }.toString())) {
                                    is ApiEvent -> {
                                        // As in the API path, a failure for one room is printed
                                        // and only that room is skipped.
                                        try {
                                            when (userResult) {
                                                is ApiError -> {
                                                    viewModel.dismissLoader()
                                                    viewModel.showError(userResult.error)
                                                }
                                                is ApiSuccess -> {
                                                    viewModel.dismissLoader()
                                                    userResult.response?.let { u ->
                                                        viewModel.downloadAvatarBlocking(
                                                            u.id
                                                        )
                                                        val call =
                                                            HomeFragment.Call(
                                                                room,
                                                                u
                                                            )
                                                        calls.add(call)
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    is DatabaseEvent -> {
                                        // Database lookup results here also skip dismissLoader,
                                        // and an exception from them goes on to the caller.
                                        when (userResult) {
                                            is DatabaseError -> {
                                                viewModel.showError(userResult.error)
                                            }
                                            is DatabaseSuccess -> {
                                                // Like the earlier database case, data is used
                                                // without a null check.
                                                userResult.data.let { u ->
                                                    viewModel.downloadAvatarBlocking(
                                                        u.id
                                                    )
                                                    val call =
                                                        HomeFragment.Call(
                                                            room,
                                                            u
                                                        )
                                                    calls.add(call)
                                                }
                                            }
                                        }

                                    }
                                }
                            }

                            // The list is posted only after every room's lookup has finished. It
                            // may hold fewer calls than pendingCalls when lookups failed or
                            // returned no user.
                            viewModel._ongoingCalls.postValue(calls.toList())
                        }

                    }
                }

            }
        }
    }

}
