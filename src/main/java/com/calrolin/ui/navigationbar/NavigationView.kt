package com.calrolin.ui.navigationbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.calrolin.ui.databinding.ViewNavigationBinding

/**
 * The side bar: the five NavigationItem tabs of view_navigation, whose ids are the ids of the tab
 * graphs.
 */
class NavigationView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    val binding = ViewNavigationBinding.inflate(LayoutInflater.from(context), this, true)
}
