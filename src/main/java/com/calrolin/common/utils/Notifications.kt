/*
 * Holds constant values for notifications: a channel ID string, seven type names with a lookup
 * from each type to a numeric id, and enums for related-to and status values whose strings match
 * their constant names.
 */
package com.calrolin.common.utils

/** Class to store static Notification values
 *
 */
object Notifications {

    /** Notification channel ID
     *
     */
    const val MT_NOTIFICATION_CHANNEL_ID: String = "MagentaTogetherNotificationChannel"

    /** Notification types
     *
     */
    object Types {
        /**
         * Each of these seven types has a toId entry that is a multiple of 100, such as CALL to
         * 100 and SWAP to 700; toId lists them in a different order.
         */
        const val CALL: String = "CALL"
        const val CONNECTION: String = "CONNECTION"
        const val GROUP: String = "GROUP"
        const val HOUSEHOLD: String = "HOUSEHOLD"
        const val SHARE: String = "SHARE"
        const val SWAP: String = "SWAP"
        const val VIDEO_MESSAGE: String = "VIDEO_MESSAGE"

        /** Maps each notification type to its numeric id
         *
         */
        val toId: Map<String, Int> = mapOf(
            CALL to 100,
            CONNECTION to 200,
            SHARE to 300,
            HOUSEHOLD to 400,
            VIDEO_MESSAGE to 500,
            GROUP to 600,
            SWAP to 700
        )
    }

    /** Notifications "relatedToType" static values
     *
     */
    enum class RelatedToType(var value: String) {
        /**
         * Each value string equals its constant's name.
         */
        GROUP("GROUP"),
        ROOM("ROOM"),
        USER("USER"),
        DEVICE("DEVICE")
    }

    /** Notifications "status" static values
     *
     */
    enum class Statuses(var value: String) {
        REQUEST("REQUEST"),
        ACCEPT("ACCEPT"),
        DECLINE("DECLINE"),
        PIN("PIN"),
        ADD("ADD"),
        REMOVE("REMOVE"),
        SWAP_TO("SWAP_TO"),
        SWAP_FROM("SWAP_FROM")
    }
}
