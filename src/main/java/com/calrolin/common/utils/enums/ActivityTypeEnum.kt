/*
 * Lists call, video message, shared media and group membership activity kinds as plain constants
 * without fields.
 */
package com.calrolin.common.utils.enums

enum class ActivityTypeEnum {
     MISSED_INCOMING_CALL,
     MISSED_OUTGOING_CALL,
     ANSWERED_OUTGOING_CALL,
     ANSWERED_INCOMING_CALL,
     VIDEO_MESSAGE_SEND,
     VIDEO_MESSAGE_RECEIVED,
     SHARED_MEDIA_WITH_YOU,
     SHARED_MEDIA_TO_SOMEONE,
     ADDED_TO_GROUP,
     LEFT_GROUP
}
