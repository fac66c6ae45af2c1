/*
 * Maps header, normal and footer list items to distinct integer view types.
 */
package com.calrolin.common.utils

enum class BasicItemTypes(val type: Int) {
    HEADER(0),
    NORMAL(1),
    FOOTER(2)
}
