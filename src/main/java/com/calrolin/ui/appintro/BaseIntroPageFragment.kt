package com.calrolin.ui.appintro

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A page of the onboarding pager: shows its layout; pages with behaviour add it themselves.
 */
open class BaseIntroPageFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes)
