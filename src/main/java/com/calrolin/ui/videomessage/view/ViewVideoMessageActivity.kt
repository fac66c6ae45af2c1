/*
 * Activity that hosts the video message viewer by passing its navigation graph to
 * BaseNavHostActivity.
 */
package com.calrolin.ui.videomessage.view

import com.calrolin.common.base.BaseNavHostActivity
import com.calrolin.ui.R

class ViewVideoMessageActivity : BaseNavHostActivity(R.navigation.navigation_video_message_view)
