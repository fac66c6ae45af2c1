/*
 * Handles an incoming call swap. It reads the user, device, call, room and swap ids from the
 * launching intent, then asks the view model to join the backend room and to acknowledge the swap.
 * The observer is registered before either request is made. When the joined room is emitted,
 * swapCall starts the call screen with the room's ids, records the room as the ongoing call and
 * closes this screen.
 */
package com.calrolin.ui.videocall.swap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.calrolin.common.base.BaseActivity
import com.calrolin.common.data.network.model.Room
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ActivityIncomingSwapBinding
import com.calrolin.ui.videocall.CallActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.UUID

class IncomingSwapActivity :
    BaseActivity<ActivityIncomingSwapBinding>(R.layout.activity_incoming_swap) {


    // region >> View Models
    private val viewModel: IncomingSwapViewModel by viewModel()
    // endregion

    // region >> Properties

    var room: Room? = null

    /**
     * Assigned only in onCreate from intent extras, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    lateinit var deviceId: String
    lateinit var callId: String
    lateinit var roomId: String
    private lateinit var swapId: String

    // endregion

    // region >> Companion Object

    companion object {

        private const val INTENT_EXTRA_CALL_ID = "channelId"

        /**
         * Targets this class through the shared CallActivity builder; onCreate expects the extras
         * "userId", "deviceId", "roomId", "swapId" and the key in INTENT_EXTRA_CALL_ID.
         */
        fun getIntent(context: Context, userId: String, deviceId: String, callId: String, roomId: String, swapId: String): Intent {
            return CallActivity.getCallIntent(context, IncomingSwapActivity::class.java, userId, deviceId, callId, roomId, swapId)
        }
    }

    // endregion


    // region >> Override Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each !! turns a missing extra into a NullPointerException, so the screen crashes on
        // creation rather than running with partial ids.
        userId = intent.getStringExtra("userId")!!
        callId = intent.getStringExtra(INTENT_EXTRA_CALL_ID)!!
        deviceId = intent.getStringExtra("deviceId")!!
        roomId = intent.getStringExtra("roomId")!!
        swapId = intent.getStringExtra("swapId")!!

        Timber.i("Incoming swap variables: userid(${userId}), deviceId(${deviceId}), callId(${callId}), roomId(${roomId}), swapId(${swapId})")


        setupObservers()

        // Add to the room in the backend
        viewModel.addOneselfToRoom(roomId = UUID.fromString(roomId))
        // Runs in its own coroutine, independent of the join, so the acknowledgement may go out
        // before or after the room arrives; callId is passed as the recipient argument.
        viewModel.ackSwap(swapId, callId);

    }

    // endregion


    // region >> Setup methods

    private fun setupObservers() {
        viewModel.callRoom.observe(this, object : Observer<Room> {

            override fun onChanged(t: Room) {
                room = t
                swapCall()
            }

        })
    }

    // endregion


    // region >> Private Methods

    private fun swapCall() {
        // Uses the ids of the room returned by the backend, not the ones from the intent; room was
        // set just before this call, so the !! holds.
        val actualCallId = room!!.videoCallChannel.id.toString()
        val actualRoomId = room!!.id.toString()

        this.startActivity(
            CallActivity.getSwapCallIntent(
                this,
                userId,
                deviceId,
                actualCallId,
                actualRoomId,
                this.swapId,
            )
        )

        // Stored after the call screen is launched; finish then removes this screen from the back
        // stack.
        sharedPref.ongoingCallId = room!!.id.toString()
        finish()
    }

    // endregion

}
