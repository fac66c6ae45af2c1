/*
 * Integer codes 0 through 9 for kinds of message activity: call outcomes, sent or received video
 * messages, shared media and group membership.
 */
package com.calrolin.common.utils

object MessageActivityType {
    const val MISSED_INCOMING_CALL: Int = 0
    const val MISSED_OUTGOING_CALL: Int = 1
    const val ANSWERED_OUTGOING_CALL: Int = 2
    const val ANSWERED_INCOMING_CALL: Int = 3
    const val VIDEO_MESSAGE_SEND: Int = 4
    const val VIDEO_MESSAGE_RECEIVED: Int = 5
    const val SHARED_MEDIA_WITH_YOU: Int = 6
    const val SHARED_MEDIA_TO_SOMEONE: Int = 7
    const val ADDED_TO_GROUP: Int = 8
    const val LEFT_GROUP: Int = 9

}
