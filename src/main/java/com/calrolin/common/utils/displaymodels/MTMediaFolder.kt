/*
 * Holds a media folder's id, title, tags and an optional icon for display.
 */
package com.calrolin.common.utils.displaymodels

data class MTMediaFolder(var id: String, var title: String, var tags: List<String>, var icon: Int?)
