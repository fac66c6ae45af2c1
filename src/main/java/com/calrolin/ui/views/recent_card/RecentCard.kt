package com.calrolin.ui.views.recent_card

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calrolin.common.data.database.entities.MTPushNotificationLocal
import com.calrolin.common.utils.enums.ActivityTypeEnum
import com.calrolin.ui.R
import com.calrolin.ui.views.action_card.ActionCard
import timber.log.Timber
import java.util.EnumSet

/**
 * Used to display a summary of the activities the user has had.
 */
class RecentCard(context: Context, attributeSet: AttributeSet) :
    ActionCard(context, attributeSet) {

    /**
     * These sets are the only keys the icon and title lookups recognise; any other set logs an
     * error and yields resource id 0.
     */
    companion object {
        val CALL = EnumSet.of(
            ActivityTypeEnum.MISSED_INCOMING_CALL,
            ActivityTypeEnum.MISSED_OUTGOING_CALL,
            ActivityTypeEnum.ANSWERED_INCOMING_CALL,
            ActivityTypeEnum.ANSWERED_OUTGOING_CALL,
        )

        val MESSAGE = EnumSet.of(
            ActivityTypeEnum.VIDEO_MESSAGE_RECEIVED,
            ActivityTypeEnum.VIDEO_MESSAGE_SEND,
        )

        val MEDIA = EnumSet.of(
            ActivityTypeEnum.SHARED_MEDIA_TO_SOMEONE,
            ActivityTypeEnum.SHARED_MEDIA_WITH_YOU,
        )
    }

    /**
     * Sets the card component based on the locally stored push notifications we have. If no
     * notifications are available, the card component will be hidden.
     */
    fun setNotifications(notifications: List<MTPushNotificationLocal>, type: EnumSet<ActivityTypeEnum>) {
        // Keeps only notifications whose type is in the given set, preserving their original
        // order.
        val filteredNotifications = notifications.filter { type.contains(ActivityTypeEnum.values().getOrNull(it.type ?: -1)) }.toList()

        // The filtered count picks the layout: 0 hides the card, 1 shows that notification's
        // details, more shows an aggregated count.
        val state = when (filteredNotifications.size) {
            0 -> {
                visibility = View.GONE
                // Null means the current state is left untouched; only the visibility changes.
                null
            }
            1 -> setupSingleCard(filteredNotifications[0], type)
            else -> setupMultipleCard(filteredNotifications.size, type)
        }

        state?.let { setState(it) }
    }

    /**
     * Sets up the card with its configuration as an aggregation of multiple notifications.
     * ie: 'N' New ____'s' --> where N is (new notifications count) & ____ is the type of
     * notification we have.
     */
    private fun setupMultipleCard(count: Int, type: EnumSet<ActivityTypeEnum>): State {
        val title = getNotificationTitle(type)

        return StateBuilder.Builder.newBuilder(context)
            .setTitle(formatNewSpannable(count, title))
            .setAvatarIcon(getNotificationIcon(type))
            .addAction(getDefaultCancelAction())
            .setAvatarBackground(R.drawable.bg_round_black15)
            .setAvatarAlpha(0.65f)
            .also {
                // Pad the avatar icon by 15dp on every side
                val padding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    resources.displayMetrics
                ).toInt()
                binding.imageAvatar.setPadding(padding, padding, padding, padding)
            }
            .build()
    }

    /**
     * Sets up the card state of a single push notification with the notification's timestamp.
     */
    private fun setupSingleCard(notification: MTPushNotificationLocal, type: EnumSet<ActivityTypeEnum>): State {
        return StateBuilder.Builder.newBuilder(context)
            .setTitle("")
            .setAvatarIcon(R.drawable.icon_user_placeholder)
            .addAction(getDefaultCancelAction())
            .setTimestamp(notification.timeCreated)
            .setSubTitle("TODO")
            .setCardTypeIcon(getNotificationIcon(type))
            .setCardTypeIconAlpha(0.65f)
            .build()
    }

    private fun formatNewSpannable(size: Int, appendString: Int): SpannableString {
        val numberString = context.getString(R.string.digit_new, size)
        val messages = "$numberString ${context.getString(appendString)}"

        return SpannableString(messages)
            // Make the numbers bold in the string
            .also {
                // Bolds only the formatted count, e.g. a 5-character numberString bolds indices 0
                // to 4 and the appended title stays regular.
                it.setSpan(StyleSpan(Typeface.BOLD), 0, numberString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
    }

    @DrawableRes
    private fun getNotificationIcon(type: EnumSet<ActivityTypeEnum>): Int {
        // EnumSet equality compares members, so any set with exactly the same types matches, not
        // only these instances.
        return when (type) {
            CALL -> R.drawable.icon_communication_call_incoming_default_light
            MESSAGE -> R.drawable.icon_communication_feedback_default
            MEDIA -> R.drawable.icon_content_digital_media_default
            else -> {
                Timber.e("Unknown activity type enum is used")
                0
            }
        }
    }

    @StringRes
    private fun getNotificationTitle(type: EnumSet<ActivityTypeEnum>): Int {
        return when (type) {
            CALL -> R.string.video_calls
            MESSAGE -> R.string.video_messages
            MEDIA -> R.string.shared_files
            else -> {
                Timber.e("Unknown activity type enum is used")
                0
            }
        }
    }

}
