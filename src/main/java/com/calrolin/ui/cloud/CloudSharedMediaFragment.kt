/*
 * Binds the shared-media layout through BaseFragment and adds no behavior of its own.
 */
package com.calrolin.ui.cloud

import com.calrolin.common.base.BaseFragment
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentCloudSharedMediaBinding

class CloudSharedMediaFragment :
    BaseFragment<FragmentCloudSharedMediaBinding>(R.layout.fragment_cloud_shared_media)
