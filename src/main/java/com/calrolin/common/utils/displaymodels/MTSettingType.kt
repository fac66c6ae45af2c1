/*
 * Lists the kinds of setting, each paired with a fixed integer in its type field.
 */
package com.calrolin.common.utils.displaymodels

enum class MTSettingType(val type: Int) {
    DUMMY(0),
    FACTORYRESET(1)
}
