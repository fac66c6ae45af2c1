/*
 * Opens the video detail navigation graph for one video id taken from the launching intent, along
 * with a flag for whether the screen is part of a co-watch session. onCreate copies both extras
 * into the activity-scoped WatchDetailsViewModel, which the detail fragments reach through
 * sharedViewModel. The flag is set before the video is requested, and a missing id closes the
 * activity instead.
 */
package com.calrolin.ui.watch.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calrolin.common.base.BaseNavHostActivity
import com.calrolin.ui.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class WatchDetailActivity : BaseNavHostActivity(R.navigation.navigation_video_details) {

    private val viewModel: WatchDetailsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getData()
    }

    private fun getData() {
        viewModel.isCoWatchSession = intent.getBooleanExtra(INTENT_EXTRA_COWATCH_SESSION, false)

        val videoId = intent.getStringExtra(INTENT_EXTRA_VIDEO_ID)

        // A null id and an empty id both finish the activity without requesting any video.
        if (videoId.isNullOrEmpty()) {
            finish()
        } else {
            viewModel.getVideoById(videoId)
        }
    }

    companion object {
        private const val INTENT_EXTRA_VIDEO_ID = "videoId"
        private const val INTENT_EXTRA_COWATCH_SESSION = "isCoWatchSession"

        /**
         * Builds the launch intent with the same extra keys that getData reads back.
         */
        fun getIntent(context: Context, videoId: String, isCoWatchSession: Boolean): Intent {
            return Intent(context, WatchDetailActivity::class.java)
                .putExtra(INTENT_EXTRA_VIDEO_ID, videoId)
                .putExtra(INTENT_EXTRA_COWATCH_SESSION, isCoWatchSession)
        }
    }
}
