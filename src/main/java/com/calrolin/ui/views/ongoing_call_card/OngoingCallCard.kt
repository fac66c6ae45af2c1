/*
 * An ActionCard that shows an ongoing call. setOngoingCall builds the card state from the call's
 * room owner and room creation time, with a cancel action and an accept action that runs the given
 * callback. While the card is attached to a window, a runnable that re-posts itself calls
 * updateElapsedTime every 1000 ms; attaching starts that loop and detaching removes it.
 */
package com.calrolin.ui.views.ongoing_call_card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calrolin.ui.R
import com.calrolin.ui.home.HomeFragment
import com.calrolin.ui.views.action_card.Action
import com.calrolin.ui.views.action_card.ActionCard

class OngoingCallCard(context: Context, attrs: AttributeSet) : ActionCard(context, attrs) {

    private val updateElapsedTimeTask: Runnable = object : Runnable {
        override fun run() {
            updateElapsedTime()
            // Re-run it after the update interval
            handler.postDelayed(this, 1000)
        }
    }

    fun setOngoingCall(call: HomeFragment.Call, acceptCallCallback: Runnable) {
        val state = createState(call, acceptCallCallback)
        setState(state)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the first run is scheduled here; each later run re-posts itself, and
        // onDetachedFromWindow removes the pending run to end the chain.
        handler.postDelayed(updateElapsedTimeTask, 1000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(updateElapsedTimeTask)
    }

    /**
     * Creates the card state for the given ongoing call
     */
    private fun createState(call: HomeFragment.Call, acceptCallCallback: Runnable): State {
        // Clicking this action only runs acceptCallCallback, and it is added after the default
        // cancel action.
        val action = Action(
            R.drawable.icon_action_success_default_white,
            R.string.accept,
            backgroundFocusedColor = R.color.colorGreen,
            onClick = View.OnClickListener { acceptCallCallback.run() }
        )

        // The !! calls make this throw when the room owner, its displayName or createdAt is null.
        // The timestamp converts epoch seconds to milliseconds, so 90 s becomes 90,000 ms.
        return StateBuilder.Builder.newBuilder(context)
            .setTitle(call.roomOwner?.displayName!!)
            .setAvatar(call.roomOwner)
            .addAction(getDefaultCancelAction())
            .addAction(action)
            .setTimestampBackground(R.drawable.bg_green_r4)
            .setTimestamp(call.room.createdAt?.toEpochSecond()!! * 1000, true)
            .timestampVisibleWhenExtended(true)
            .setCoreCardAlpha(0.75f)
            .setCoreCardFocusedAlpha(0.9f)
            .setCardTypeIcon(R.drawable.icon_device_camera_default_black)
            .setCardTypeIconAlpha(0.35f)
            .setSubTitle(R.string.ongoing_video_call)
            .setSubTitleAlpha(0.35f)
            .setSubTitleColor(R.color.colorTextBlack)
            .setTitleColor(R.color.colorTextBlack)
            .build()
    }

}
