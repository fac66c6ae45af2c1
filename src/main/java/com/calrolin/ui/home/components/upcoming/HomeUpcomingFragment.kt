/*
 * A fragment that only inflates fragment_home_upcoming through BaseFragment, with no behaviour of
 * its own.
 */
package com.calrolin.ui.home.components.upcoming

import com.calrolin.common.base.BaseFragment
import com.calrolin.ui.R
import com.calrolin.ui.databinding.FragmentHomeUpcomingBinding

class HomeUpcomingFragment :
    BaseFragment<FragmentHomeUpcomingBinding>(layoutID = R.layout.fragment_home_upcoming)
