/*
 * Pairs a video's URI string with its title for display.
 */
package com.calrolin.common.utils.displaymodels

data class MTVideo(var videoURI: String, var videoTitle: String)
