/*
 * A round button that switches between a default set and a toggled set of background, icon and
 * text. It reads its own styleable for the toggled values and reads the parent's styleable again
 * for the defaults. Each write to isToggled reapplies the matching set. In the toggled state, a 0
 * id or null text leaves the current value in place, while the default state always applies all
 * three.
 */
package com.calrolin.ui.views.roundbutton

import android.content.Context
import android.util.AttributeSet
import com.calrolin.ui.R

class ToggleableRoundButtonWithIconAndText(context: Context, attrs: AttributeSet) : RoundButtonWithIconAndText(context, attrs) {

    private val toggledIcon: Int
    private val toggledBackground: Int
    private val toggledText: String?
    private val defaultText: String?
    private val defaultBackground: Int
    private val defaultIcon: Int

    /**
     * The setter does not run during construction, so the button starts with what the parent's
     * attributes applied.
     */
    var isToggled: Boolean = false
        set(value) {
            field = value
            updateButton()
        }

    fun negateToggleValue() {
        isToggled = !isToggled
        updateButton()
    }

    init {
        val toggledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ToggleableRoundButtonWithIconAndText,
            0,
            0
        )
        toggledIcon = toggledAttributes.getResourceId(1, 0)
        toggledBackground = toggledAttributes.getResourceId(0, 0)
        toggledText = toggledAttributes.getString(2)
        toggledAttributes.recycle()

        val defaultAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RoundButtonWithIconAndText,
            0,
            0
        )
        defaultBackground = defaultAttributes.getResourceId(0, 0)
        defaultIcon = defaultAttributes.getResourceId(4, 0)
        defaultText = defaultAttributes.getString(9)
        defaultAttributes.recycle()
    }


    /**
     * Every listener passed in, including null, is wrapped, so a click flips isToggled and updates
     * the views before the caller's onClick runs.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener {
            isToggled = !isToggled
            updateButton()

            onClickListener?.onClick(it)
        }
    }

    private fun updateButton() {
        if (isToggled) {
            toggledBackground.takeIf { it != 0 }?.let { setBackground(it) }
            toggledIcon.takeIf { it != 0 }?.let { setIcon(it) }
            toggledText?.let { setText(it) }
        } else {
            setBackground(defaultBackground)
            setIcon(defaultIcon)
            setText(defaultText)
        }
    }
}
