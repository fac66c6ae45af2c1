package com.calrolin.common.data.network.model

/**
 * Message types with their numeric codes.
 */

enum class MessageType(val type : Int) {
    /**
     * Codes are set explicitly, so reordering entries does not change them.
     */
    TEXT(0),
    EVENT(1)
}
