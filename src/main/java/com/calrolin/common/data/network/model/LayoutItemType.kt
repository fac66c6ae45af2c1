/*
 * Three layout item kinds, each carrying an explicit integer code.
 */
package com.calrolin.common.data.network.model

/**
 * The type code stays stable if constants are reordered, unlike the ordinal.
 */
enum class LayoutItemType(val type: Int) {
    TYPE_TEXT_MY_SIDE(1),
    TYPE_TEXT_OTHER_SIDE(2),
    TYPE_CALL_EVENT(3)
}
