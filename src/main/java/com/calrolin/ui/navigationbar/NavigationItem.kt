/*
 * A custom navigation bar entry that inflates its own layout and switches its icon, label and
 * background between visual states. Three flags set the look: active is set by the owner through
 * setActive, focused follows the view's focus, and expanded chooses between an icon-only collapsed
 * mode and an extended mode that shows the label. Every change to a flag goes through
 * updateDrawables. That method rebuilds the whole appearance from the current flags rather than
 * applying only what changed. The drawables and the label come from the NavigationItem styleable
 * attributes.
 */
package com.calrolin.ui.navigationbar

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ViewNavigationItemBinding

/**
 * The attrs parameter is non-null and there is no other constructor, so the item needs an
 * AttributeSet, as it gets when inflated from XML.
 */
class NavigationItem(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {
    /**
     * The layout is attached to this view when inflated (the third argument is true), so it forms
     * the item's content.
     */
    val binding = ViewNavigationItemBinding.inflate(LayoutInflater.from(context), this, true)

    private val activeDrawable: Drawable
    private val activeExtendedDrawable: Drawable
    private val iconDrawable: Drawable

    private var active = false

    /**
     * Setting the same value returns early and skips a redraw.
     */
    var expanded = false
        set(value) {
            if (value == field) {
                return
            }

            field = value
            updateDrawables()
        }

    private var focused = false

    init {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.NavigationItem, 0, 0
        )

        try {
            // Each drawable attribute is required. TypedArray.getDrawable returns null for an
            // unset attribute, and the non-null assertion then throws, so construction fails.
            activeDrawable = typedArray.getDrawable(R.styleable.NavigationItem_activeDrawable)!!
            activeExtendedDrawable =
                typedArray.getDrawable(R.styleable.NavigationItem_activeExtendedDrawable)!!
            iconDrawable = typedArray.getDrawable(R.styleable.NavigationItem_iconDrawable)!!

            binding.textLabel.text =
                    typedArray.getString(R.styleable.NavigationItem_label)
        } finally {
            // Recycling happens in finally, so the typed array is released even when a required
            // drawable is missing.
            typedArray.recycle()
        }

        // Applies the initial look, which is collapsed and inactive, once all drawables are
        // assigned.
        updateDrawables()
    }

    fun setActive(value: Boolean) {
        active = value
        updateDrawables()
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

        // Focus only changes the extended look. In collapsed mode the appearance depends on active
        // alone.
        focused = gainFocus
        updateDrawables()
    }

    private fun updateDrawables() {
        if (expanded) {
            updateDrawablesExtended()
        } else {
            updateDrawablesCollapsed()
        }
    }

    private fun updateDrawablesCollapsed() {
        binding.textLabel.visibility = View.GONE
        // A collapsed item always hides the background, whatever its state.
        binding.layout.background.alpha = 0
        if (active) {
            binding.imageIcon.setImageDrawable(activeDrawable)
            binding.imageIcon.alpha = 1f
        } else {
            binding.imageIcon.setImageDrawable(iconDrawable)
            binding.imageIcon.alpha = .6f
        }
    }

    private fun updateDrawablesExtended() {
        binding.textLabel.visibility = View.VISIBLE
        // The order of precedence is active, then focused, then idle, so an active item ignores
        // focus.
        if (active) {
            binding.textLabel.alpha = 1f
            binding.textLabel.setTextColor(ContextCompat.getColor(context, R.color.colorTextBlack))
            binding.imageIcon.setImageDrawable(activeExtendedDrawable)
            binding.imageIcon.alpha = 1f
            binding.layout.background.alpha = 255
        } else if (focused) {
            binding.textLabel.alpha = 1f
            binding.textLabel.setTextColor(ContextCompat.getColor(context, R.color.colorSafeWhite))
            binding.imageIcon.setImageDrawable(iconDrawable)
            binding.imageIcon.alpha = 1f
            // 255 × 0.25 = 63.75, which toInt truncates to 63, giving a faint background for a
            // focused item.
            binding.layout.background.alpha = (255 * .25).toInt()
        } else {
            // The idle extended state dims the label to 0.65 and the icon to 0.6, and it hides the
            // background.
            binding.textLabel.alpha = .65f
            binding.textLabel.setTextColor(ContextCompat.getColor(context, R.color.colorSafeWhite))
            binding.imageIcon.setImageDrawable(iconDrawable)
            binding.imageIcon.alpha = .6f
            binding.layout.background.alpha = 0
        }
    }
}
