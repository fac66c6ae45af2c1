/*
 * Supplies the first intro page, built on the shared intro page layout.
 */
package com.calrolin.ui.appintro

import com.calrolin.ui.R

class IntroPage1Fragment : BaseIntroPageFragment(R.layout.fragment_intro_page)
