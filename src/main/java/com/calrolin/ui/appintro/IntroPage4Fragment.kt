/*
 * Intro page that only shows the connected-state layout.
 */
package com.calrolin.ui.appintro

import com.calrolin.ui.R

class IntroPage4Fragment : BaseIntroPageFragment(R.layout.fragment_intro_connected)
