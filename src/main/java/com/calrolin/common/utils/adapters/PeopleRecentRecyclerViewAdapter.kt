/*
 * Shows recent activity records (MTPushNotificationLocal) as rows with a formatted timestamp, and
 * with a subtitle and icon chosen by the record's integer type. onBind maps types 0 to 9 onto a
 * string resource and a drawable. Other types set neither view, so those views keep whatever an
 * earlier bind put there. The whole row root is returned as the clickable view, and filtering goes
 * through BaseFilterAdapter's includeItem hook.
 */
package com.calrolin.common.utils.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.calrolin.common.base.BaseFilterAdapter
import com.calrolin.common.data.database.entities.MTPushNotificationLocal
import com.calrolin.common.utils.TimestampFormatter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemPeopleRecentsBinding
import java.util.Calendar

class PeopleRecentRecyclerViewAdapter(
    val context: Context
) : BaseFilterAdapter<ItemPeopleRecentsBinding, MTPushNotificationLocal>(R.layout.item_people_recents) {

    override fun setClickableView(binding: ItemPeopleRecentsBinding): List<View> {
        return arrayListOf(binding.root)
    }

    override fun onBind(binding: ItemPeopleRecentsBinding, position: Int, item: MTPushNotificationLocal, vararg payloads: List<Any>) {
        binding.contactNameTitle.text = "Jane Sample"
        binding.circleImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.illustration))

        // timeCreated is passed unchanged to TimestampFormatter along with the context; the
        // formatting rules live in that class.
        binding.timestampText.text = TimestampFormatter.formatTimestampString(item.timeCreated, context)

        // Cases 0 to 3 are call outcomes, 4 and 5 are messages, 6 and 7 are shared folders, and 8
        // and 9 are room membership. The codes are matched as literal numbers, so any change to
        // how types are stored has to be mirrored here and in RecentAdapter.
        when (item.type) {
            0 -> {
                // Missed / Incoming Call
                binding.actionSubTitle.text = context.getString(R.string.missed_incoming_call)
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_communication_call_incoming_default_light))
            }
            1 -> {
                // Missed / Outgoing Call
                binding.actionSubTitle.text = context.getString(R.string.missed_outgoing_call)
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_communication_call_incoming_default_light))
            }
            2 -> {
                // Answered / Outgoing Call
                binding.actionSubTitle.text = context.getString(R.string.answered_outgoing_call)
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_communication_call_incoming_default_light))

            }
            3 -> {
                // Answered / Incoming Call
                binding.actionSubTitle.text = context.getString(R.string.answered_incoming_call)
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_device_camera_default_white))
            }
            4 -> {
                // Sent New Message
                binding.actionSubTitle.text = context.getString(R.string.video_message_send)
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_communication_feedback_default))
            }
            5 -> {
                // Received New Message
                binding.actionSubTitle.text = context.getString(R.string.video_message_received)
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_communication_feedback_default))
            }
            6 -> {
                // Shared folder
                binding.actionSubTitle.text = context.getString(R.string.shared_folder) + "\"" + "Holiday" + "\""
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_content_media_folder_default))
            }
            7 -> {
                // Shared folder
                binding.actionSubTitle.text = context.getString(R.string.shared_folder) + "\"" + "Christmas" + "\""
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_content_media_folder_default))
            }
            8 -> {
                // Added to Room
                binding.actionSubTitle.text = context.getString(R.string.added_to) + "\"" + "GROUP" + "\""
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_action_add_default))
            }
            9 -> {
                // Room Left

                binding.actionSubTitle.text = context.getString(R.string.left) + "\""+ "GROUP"+"\""
                binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_action_add_default))
            }
        }
    }

    /**
     * Compares the timestamp with the current moment by year and by day of year, using the
     * calendar and time zone that Calendar.getInstance returns.
     */
    private fun isSameDay(timestampCal: Calendar): Boolean  {
        val cal = Calendar.getInstance()
        return cal.get(Calendar.YEAR) == timestampCal.get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) == timestampCal.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Within one year, yesterday means a day of year exactly one less than today's. Across a year
     * boundary the result is true only when today is day 1 and the timestamp falls on the last day
     * of its own year, which is 365, or 366 in a leap year.
     */
    private fun isYesterday(timestampCal: Calendar): Boolean  {
        val cal = Calendar.getInstance()
        if (cal.get(Calendar.YEAR) == timestampCal.get(Calendar.YEAR)) {
            return cal.get(Calendar.DAY_OF_YEAR) == timestampCal.get(Calendar.DAY_OF_YEAR) + 1
        } else if (cal.get(Calendar.DAY_OF_YEAR) == 1 && timestampCal.get(Calendar.DAY_OF_YEAR) == timestampCal.getActualMaximum(Calendar.DAY_OF_YEAR)) {
            return true
        }
        return false
    }

    /**
     * Returns false for every query and item, so this predicate accepts nothing.
     */
    override fun includeItem(query: CharSequence?, item: MTPushNotificationLocal): Boolean {
       return false
    }

}
