/*
 * Binds each HomeFragment.Call into an ongoing-call row by handing the call to the card view
 * together with a join callback. The callback does not join the call itself; it publishes an
 * EVENT_JOIN_CALL intent on EventBus that carries the call's room id, leaving the join to whatever
 * listens for that action.
 */
package com.calrolin.common.utils.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.data.prefs.SharedPref
import com.calrolin.common.utils.EventBus
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemHomeOngoingCallBinding
import com.calrolin.ui.home.HomeFragment

class HomeOngoingCallsRecyclerViewAdapter(val context: Context, val sharedPref: SharedPref) : BaseAdapter<ItemHomeOngoingCallBinding, HomeFragment.Call>(R.layout.item_home_ongoing_call) {

    /**
     * No child view is handed to BaseAdapter as clickable; the only interaction is the card's own
     * join callback.
     */
    override fun setClickableView(binding: ItemHomeOngoingCallBinding): List<View> {
        return emptyList()
    }

    override fun onBind(binding: ItemHomeOngoingCallBinding, position: Int, item: HomeFragment.Call, vararg payloads: List<Any>) {
        binding.cardOngoingCall.setOngoingCall(item, {
            // Join the call's room
            val intent = Intent("EVENT_JOIN_CALL")
            // The id is sent as a String via toString, so a receiver has to read the roomId extra
            // as a string, not a number.
            intent.putExtra("roomId", item.room.id.toString())
            EventBus.publish(intent)
        })
    }

}
