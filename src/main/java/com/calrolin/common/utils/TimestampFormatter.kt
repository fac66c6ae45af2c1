package com.calrolin.common.utils

import android.content.Context
import com.calrolin.ui.R
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.floor

class TimestampFormatter{
    companion object{

        /** Format hour:min from minute value for duration
         * minutes: integer duration in minutes
         * context: Context to grab string value from R
         */
        fun formatHours(minutes: Int, context: Context): String {

            // Example: 135 minutes gives hours 2 and minutesLeft 15. For negative input, floor and
            // % disagree: -30 gives hours -1 and minutesLeft -30.
            val hours = floor(minutes.toDouble()/60).toInt()
            val minutesLeft = minutes%60

            // Under an hour only minutes are shown, e.g. 45 gives format_minutes with 45.
            return if(hours==0) {
                context.getString(R.string.format_minutes, minutesLeft)
            } else{
                context.getString(R.string.format_hour_minutes, hours, minutesLeft)
            }
        }

        /** Format hour:min from minute value for duration
         * duration: Duration to grab minutes and hours
         */
        fun formatHours(duration: java.time.Duration): String {
            // Hours do not wrap at 24, so 25 h 5 m gives "25:05".
            val minutes = duration.toMinutes() % 60
            val hours = duration.toHours()

            return "$hours:" + DecimalFormat("00").format(minutes)
        }

        /** Format hour:min:sec for duration
         * duration: Duration to grab seconds, minutes and hours
         */
        fun formatHoursWithSeconds(duration: java.time.Duration): String {
            // Example: 3725 s gives "1:02:05". Only minutes and seconds are zero-padded.
            val seconds = duration.seconds % 60
            val minutes = duration.toMinutes() % 60
            val hours = duration.toHours()

            return "$hours:" + DecimalFormat("00").format(minutes) + ":" + DecimalFormat("00").format(seconds)
        }

        /** Format minute:second from second value for duration
         * duration: Duration to grab minutes and seconds
         */
        fun formatSeconds(duration: java.time.Duration): String {
            // Minutes do not wrap at 60, so 125 s gives "2:05".
            val seconds = duration.seconds % 60
            val minutes = duration.toMinutes()

            return "$minutes:" + DecimalFormat("00").format(seconds)
        }

        /** Formats the timestamp after comparing it with the current device time
         * @param timestamp time in milliseconds
         *
         * If timestamp is within the last hour, return "mm mins" (same day) or "yesterday"
         * If timestamp is within the last 5 hours, return "hh hours" (same day) or "yesterday"
         * If timestamp is within the last 24 hours, return "HH:mm" (same day) or "yesterday"
         * If timestamp is within the last 6 days, return yesterday or the weekday
         * Otherwise, return "dd-MM-yyyy"
         */
        fun formatTimestampString(timestamp: Long, context: Context): String {

            val messageTimeCal = Calendar.getInstance()
            messageTimeCal.time = Date(timestamp)

            val nowCal = Calendar.getInstance()
            val nowMillis = nowCal.timeInMillis

            // A future timestamp makes diff negative, so it matches no range and falls through to
            // the date format.
            val diff = nowMillis - messageTimeCal.timeInMillis

            // The bounds are 1 h, 5 h, 24 h and 6 days in milliseconds. Each range starts 1 ms
            // after the previous one ends, so any diff matches only one branch. Examples: 45 min
            // ago gives "45 mins", and 3.5 h ago gives "3 hours".
            return if (0 <= diff && 3600000L >= diff) {
                if(isSameDay(messageTimeCal)) "${diff/60000} mins" else "yesterday"
            } else if (3600001L <= diff && 18000000L >= diff) {
                if(isSameDay(messageTimeCal)) "${diff/3600000} hours" else "yesterday"
            } else if (18000001L <= diff && 86400000L >= diff) {
                val sFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                if(isSameDay(messageTimeCal)) sFormat.format(Date(timestamp)) else "yesterday"
            } else if (86400001L <= diff && 518400000L >= diff) {
                // This is checked before the weekday so the previous day shows as yesterday rather
                // than its name.
                if(isYesterday(messageTimeCal)) return context.getString(R.string.yesterday)
                when(messageTimeCal.get(Calendar.DAY_OF_WEEK)){
                    Calendar.SUNDAY     -> context.getString(R.string.sunday)
                    Calendar.MONDAY     -> context.getString(R.string.monday)
                    Calendar.TUESDAY    -> context.getString(R.string.tuesday)
                    Calendar.WEDNESDAY  -> context.getString(R.string.wednesday)
                    Calendar.THURSDAY   -> context.getString(R.string.thursday)
                    Calendar.FRIDAY     -> context.getString(R.string.friday)
                    Calendar.SATURDAY   -> context.getString(R.string.saturday)
                    else -> ""
                }
            } else {
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date(timestamp))
            }
        }

        /**
         * Both calendars use the default time zone, so the result follows the device's local date.
         */
        private fun isSameDay(timestampCal: Calendar) : Boolean{
            val nowCal = Calendar.getInstance()
            return nowCal.get(Calendar.YEAR) == timestampCal.get(Calendar.YEAR) &&
                    nowCal.get(Calendar.DAY_OF_YEAR) == timestampCal.get(Calendar.DAY_OF_YEAR)
        }

        private fun isYesterday(timestampCal: Calendar) : Boolean{
            val nowCal = Calendar.getInstance()
            return if(nowCal.get(Calendar.YEAR) == timestampCal.get(Calendar.YEAR)){
                nowCal.get(Calendar.DAY_OF_YEAR) == timestampCal.get(Calendar.DAY_OF_YEAR)+1
            } else {
                // Across a year boundary, today must be day 1 and the timestamp the last day of
                // its own year, which allows for leap years. The year itself is not compared. The
                // only caller passes timestamps at most six days old.
                nowCal.get(Calendar.DAY_OF_YEAR) == 1 &&
                        timestampCal.get(Calendar.DAY_OF_YEAR) == timestampCal.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
        }
    }
}
