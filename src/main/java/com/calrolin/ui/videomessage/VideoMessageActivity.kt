/*
 * Hosts the video-message recording flow through its navigation graph.
 */
package com.calrolin.ui.videomessage

import com.calrolin.common.base.BaseNavHostActivity
import com.calrolin.ui.R

class VideoMessageActivity: BaseNavHostActivity(R.navigation.navigation_message_record)
