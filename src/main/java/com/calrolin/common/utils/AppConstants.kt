/*
 * Holds top-level compile-time constants shared across the app: layout sizes, event and intent
 * keys, request codes, worker tags, video message settings and storage folder paths.
 */
package com.calrolin.common.utils

/** Main Screen Layout Constants **/
/** dp units **/
const val MAIN_SCREEN_EXTENDED_CONTENT_WIDTH: Double = 640.5
const val MAIN_SCREEN_COLLAPSED_CONTENT_WIDTH: Double = 568.5
/**
 * Unlike its three neighbours this width is an Int, not a Double, so arithmetic mixing them needs
 * a conversion.
 */
const val MAIN_SCREEN_EXTENDED_SIDE_COLUMN_WIDTH = 206
const val MAIN_SCREEN_COLLAPSED_SIDE_COLUMN_WIDTH: Double = 64.5

const val DEFAULT_NAVIGATION_GLOW_OFFSET: Double = -6.25
/**
 * Each event key's value repeats its constant name, so keys stay unique as long as names do.
 */
const val EVENT_UPDATE_HOUSEHOLD = "EVENT_UPDATE_HOUSEHOLD"
const val EVENT_REQUEST_CONNECTIONS_FOCUS = "EVENT_REQUEST_CONNECTIONS_FOCUS"
const val EVENT_REQUEST_NAVIGATION_FOCUS = "EVENT_REQUEST_NAVIGATION_FOCUS"
const val EVENT_REQUEST_FRAGMENT_CONTAINER_FOCUS = "EVENT_REQUEST_FRAGMENT_CONTAINER_FOCUS"
const val EVENT_UPDATE_CONNECTIONS = "EVENT_UPDATE_CONNECTIONS"
const val EVENT_UPDATE_MAIN_LAYOUT = "EVENT_UPDATE_MAIN_LAYOUT"
const val EVENT_UPDATE_VIDEO_MESSAGE_CONTENT = "EVENT_UPDATE_VIDEO_MESSAGE_CONTENT"
const val WATCH_CATEGORY_MOVIE_LIMIT = 10
const val CAMERA_CLOSE_CHECK_INTERVAL: Long = 500
const val DEFAULT_AVATAR_MEDIA_FOLDER = "avatars"
/**
 * The user, household and group folders are literal paths under "avatars"; changing
 * DEFAULT_AVATAR_MEDIA_FOLDER does not move them.
 */
const val DEFAULT_AVATAR_USER_MEDIA_FOLDER = "avatars/users"
const val DEFAULT_AVATAR_HOUSEHOLD_MEDIA_FOLDER = "avatars/households"
const val DEFAULT_AVATAR_GROUP_MEDIA_FOLDER = "avatars/group"
const val DEFAULT_IMAGE_FILE_FORMAT = "png"
const val AVATAR_TEXT_SIZE = 18

const val VOD_REFRESH_RATE_HOURS = 2L
const val VOD_WORKER_TAG = "VodRefreshWorker"
const val VALID_TIMESTAMP_LIFE_DURATION = 24


/** Action Card Constants **/
const val ACTION_CARD_CORE_OPACITY = 0.15f
/**
 * Opacities are alpha fractions from 0 to 1; the core value and the unfocused card value both sit
 * at 0.15.
 */
const val ACTION_CARD_CORE_FOCUSED_OPACITY = 0.25f
const val ACTION_CARD_UNFOCUSED_OPACITY = 0.15f
/**
 * 1f means the focused card is fully opaque.
 */
const val ACTION_CARD_FOCUSED_OPACITY = 1f


const val HEIGHT_NAVIGATION_ITEM = 52
/**
 * Standard HTTP header name that carries the bearer token.
 */
const val BEARER_TOKEN_HEADER = "Authorization"
const val HTTP_RESP_SUCCESS = 200

/** Intent Constants **/
const val EXTRAS_FINISH = "FINISH"
const val EXTRAS_EVENT_PLAY_VIDEO = "PLAY_CO_WATCH_VIDEO"
/**
 * Request codes 1, 101, 102 and 103 are spread over this file and must stay distinct if one
 * activity handles them.
 */
const val EXTRAS_START_COWATCH_DETAILS_ACTIVITY_CODE = 1
const val EXTRAS_PROFILE_START_DESTINATION = "PROFILE_START_DESTINATION"
const val EXTRAS_CAPTURE_PHOTO = "CAPTURE_PHOTO"
const val EXTRAS_NICKNAME = "NICKNAME"
const val EXTRAS_FILE_PATH = "FILE_PATH"

/** Video Message Constants **/
const val VIDEO_MESSAGE_WORKER_ID = "VIDEO_MESSAGE_WORKER_ID"
const val VIDEO_TEXT_REFRESH_RATE = 1000
const val PROGRESS_BAR_REFRESH_RATE = 50
const val VIDEO_DEFAULT_VOLUME: Int = 50
const val VIDEO_MAX_VOLUME = 1f
/**
 * Start-point values 0, 1 and 2 must stay distinct so a receiver can tell which step to start
 * from.
 */
const val START_FROM_OUTRO = 0
const val START_FROM_NICKNAME = 1
const val START_FROM_PROFILE_PIC = 2
const val RECORD_COUNTDOWN_START: Long = 10
const val DEFAULT_SNEAKER_DURATION: Int = 10000
const val REQ_CODE_CAPTURE = 101
const val REQ_CODE_PICK_IMAGE = 102
const val VIDEO_MESSAGE_ID = "VIDEO_MESSAGE_ID";
const val VIDEO_MESSAGE_RECIPIENTS = "VIDEO_MESSAGE_RECIPIENTS"
const val VIDEO_MESSAGE_FILE_PATH = "VIDEO_MESSAGE_FILE_PATH"
const val MAX_RECORD_TIME: Long = 60
/**
 * Date pattern with only hyphen separators, so formatted text has no spaces or colons.
 */
const val DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss"
const val VIDEO_MESSAGE_UPLOAD_RETRY_COUNT = 10
const val VIDEO_MESSAGE_SUCCESS_TAG = "VIDEO_MESSAGE_SUCCESS_TAG"
const val VIDEO_MESSAGE_UPLOAD_TAG = "VIDEO_MESSAGE_UPLOAD_TAG"
const val MAGENTA_DEVICE_NAME = "MagentaTogether"

/** Other Constants **/
const val CLOUD_MEDIA_CONTENT_COLUMNS = 5
const val CLOUD_MEDIA_FOLDER_COLUMNS = 4
const val VIDEO_MESSAGE_ACTIVITY_REQUEST_CODE = 103
const val MAX_CALL_SIZE = 7

/** Tags **/
const val TAG_VIDEO_MESSAGE = "VIDEO_MESSAGE"
const val TAG_FAVORITE = "FAVORITE"
const val TAG_SENT_VIDEO_MESSAGE = "SENT_VIDEO_MESSAGE"
const val TAG_RECEIVED_VIDEO_MESSAGE = "RECEIVED_VIDEO_MESSAGE"
const val TAG_SHARED_CONTENT = "SHARED_CONTENT"

const val DEFAULT_VIDEO_MESSAGE_RECORDED_FOLDER = "videomessages/recorded"
const val DEFAULT_VOD_THUMBNAIL_FOLDER = "vod_thumbnails"
