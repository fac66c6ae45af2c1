/*
 * Fragment that only shows the fragment_vod_overview layout through BaseFragment and adds no
 * behaviour of its own.
 */
package com.calrolin.ui.watch

import com.calrolin.common.base.BaseFragment
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentVodOverviewBinding

class VodOverviewFragment : BaseFragment<FragmentVodOverviewBinding>(R.layout.fragment_vod_overview) {
}
