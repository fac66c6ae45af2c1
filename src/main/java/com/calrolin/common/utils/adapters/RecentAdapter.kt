/*
 * Lists an MTPushNotificationLocal history under sticky headers labelled today, yesterday or
 * earlier. BaseStickyHeaderAdapter receives a header layout and an item layout. getMyHeaderId puts
 * each position into bucket 0, 1 or 2 according to its timeCreated, and onBindHeader calls it
 * again to choose the label, so the two have to stay in step. Item rows show a formatted timestamp
 * and an icon chosen by type.
 */
package com.calrolin.common.utils.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.calrolin.common.base.BaseStickyHeaderAdapter
import com.calrolin.common.data.database.entities.MTPushNotificationLocal
import com.calrolin.common.utils.TimestampFormatter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemContactDetailsRecentBinding
import com.calrolin.ui.databinding.ItemStickyheaderBinding
import java.util.Calendar
import java.util.Date

class RecentAdapter(
    private val context: Context
):
    BaseStickyHeaderAdapter<ItemStickyheaderBinding, ItemContactDetailsRecentBinding, MTPushNotificationLocal>(R.layout.item_stickyheader, R.layout.item_contact_details_recent) {

    override fun setClickableView(binding: ItemContactDetailsRecentBinding): List<View> {
        return arrayListOf()
    }

    override fun onBind(view: ItemContactDetailsRecentBinding, position: Int, item: MTPushNotificationLocal, vararg payloads: List<Any>) {
        // The message text is cleared on every bind, so a recycled row cannot keep text from an
        // earlier item.
        view.message.text = ""

        view.timestamp.text = TimestampFormatter.formatTimestampString(item.timeCreated, context)

        // Only types 0 to 7 set an icon; types such as 8 and 9, which the other recents adapter
        // handles, leave the icon untouched.
        when (item.type) {
            0 -> {
                // Missed / Incoming Call
                view.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_communication_call_incoming_default_light))
            }
            1 -> {
                // Missed / Outgoing Call
                view.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_communication_call_incoming_default_light))
            }
            2 -> {
                // Answered / Outgoing Call
                view.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_communication_call_incoming_default_light))

            }
            3 -> {
                // Answered / Incoming Call
                view.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_communication_call_incoming_default_light))
            }
            4 -> {
                // Sent New Message
                view.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_communication_feedback_default))
            }
            5 -> {
                // Received New Message
                view.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_communication_feedback_default))
            }
            6 -> {
                // Shared folder
                view.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_content_digital_media_default))
            }
            7 -> {
                // Shared folder
                view.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_content_digital_media_default))
            }
        }
    }

    override fun getMyHeaderId(position: Int): Long {
        // timeCreated is treated as epoch milliseconds, as the Date(long) constructor expects.
        val timestamp = getItem(position).timeCreated
        val timestampCal = Calendar.getInstance()
        timestampCal.time = Date(timestamp)

        val nowCal = Calendar.getInstance()
        val now = nowCal.timeInMillis
        // Calendar.add handles the year boundary, so on day 1 this copy moves to the last day of
        // the previous year and isYesterday needs no special case.
        val yesterdayCal = Calendar.getInstance()
        yesterdayCal.timeInMillis = now
        yesterdayCal.add(Calendar.DAY_OF_YEAR, -1)
        val isYesterday = yesterdayCal.get(Calendar.YEAR) == timestampCal.get(Calendar.YEAR) &&
                yesterdayCal.get(Calendar.DAY_OF_YEAR) == timestampCal.get(Calendar.DAY_OF_YEAR)

        // elapsed is in milliseconds and is negative for a timestamp in the future.
        val elapsed = now - timestampCal.timeInMillis

        // 0 = today, 1 = yesterday, 2 = earlier
        return if ((nowCal.get(Calendar.DAY_OF_YEAR) == timestampCal.get(Calendar.DAY_OF_YEAR) && (elapsed < 2 * 7 * 24 * 60 * 60 * 1000))) {
            0L
        } else if (elapsed < 1 * 24 * 60 * 60 * 1000 || isYesterday) {
            1L
        } else {
            2L
        }
    }

    override fun onBindHeader(binding: ItemStickyheaderBinding, position: Int) {
        // The text is reset first, so an id outside 0 to 2 leaves the header blank rather than
        // showing an old label.
        binding.textHeader.text = ""
        val headerId = getMyHeaderId(position);

        if (headerId == 0L) {
            binding.textHeader.text = context.getString(R.string.today)
        }  else if (headerId == 1L) {
            binding.textHeader.text = context.getString(R.string.yesterday)
        } else if (headerId == 2L) {
            binding.textHeader.text = context.getString(R.string.earlier)
        }
    }

    /**
     * Returns false for every query and item, so this predicate accepts nothing.
     */
    override fun includeItem(query: CharSequence?, item: MTPushNotificationLocal): Boolean {
       return false
    }
}
