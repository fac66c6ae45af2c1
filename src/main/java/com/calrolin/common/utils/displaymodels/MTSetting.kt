/*
 * Describes one settings row; its optional fields default to null and its type to DUMMY.
 */
package com.calrolin.common.utils.displaymodels

data class MTSetting(
    val icon: Int,
    val title: String,
    val subTitle: String? = null,
    val endText: String? = null,
    val volumeBarValue: Int? = null,
    val type: MTSettingType = MTSettingType.DUMMY
)
