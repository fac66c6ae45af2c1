/*
 * A round button whose icon image turns to stay upright as the device rotates, with an optional
 * two-state toggle mode. The orientation listener is enabled at construction and on window attach,
 * and disabled on detach. It snaps the sensor angle to a quarter turn and animates the icon image
 * to that rotation. When isToggle is true, clicks, negateToggleValue and setCustomToggleValue flip
 * or set toggleValue, then reapply the matching icon, text and background from the public true and
 * false fields. A separate focus image is visible only while the view has focus.
 */
package com.calrolin.ui.views.roundbutton

import android.content.Context
import android.content.res.ColorStateList
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.calrolin.common.utils.extensions.addOnFocusChangeListener
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ViewRoundButtonWithRotatingTextBinding

class RoundButtonWithScreenOrientedIcons(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private lateinit var binding: ViewRoundButtonWithRotatingTextBinding
    /**
     * The last rotation applied, in degrees. Each sensor event is compared with it, so a new
     * animation starts only when the quarter changes.
     */
    private var currentSetOrientation = 0f

    /**
     * Callers must set this to true. While it is false, updateControlBasedOnToggleValue changes
     * nothing.
     */
    var isToggle = false
    private var toggleValue = true
    var buttonTextTrue: String? = ""
    var buttonTextFalse: String? = ""
    var buttonIconTrue = 0
    var buttonIconFalse = 0
    /**
     * A background of -1 is skipped when the toggle state is applied, so the current background
     * stays. Icons and texts are applied as they are.
     */
    var buttonBackgroundTrue = 0
    var buttonBackgroundFalse = 0

    // Rotates the icon so that it stays upright relative to the device orientation
    private val orientationEventListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_UI) {

        // Maps the angle to a counter-rotation in 90-degree sectors centred on each edge. For
        // example, 100 gives 270f and 200 gives 180f, while 350 and the unknown value -1 both fall
        // to 0f.
        override fun onOrientationChanged(orientation: Int) {
            val setOrientation = when (orientation) {
                in 45..134 -> 270f
                in 135..224 -> 180f
                in 225..314 -> 90f
                else -> 0f
            }

            if (currentSetOrientation != setOrientation) {
                currentSetOrientation = setOrientation

                // The rotation target is absolute, so the icon turns from wherever it currently
                // is. The animation starts on its own without a start call.
                binding.imageRoundButton.animate().rotation(setOrientation).setInterpolator(AccelerateDecelerateInterpolator())
            }
        }
    }

    fun negateToggleValue() {
        toggleValue = !toggleValue
        updateControlBasedOnToggleValue()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-enables the listener when the view comes back to a window after onDetachedFromWindow
        // disabled it.
        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }
    }

    override fun onDetachedFromWindow() {
        orientationEventListener.disable()
        super.onDetachedFromWindow()
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_round_button_with_rotating_text,
            this,
            true
        )

        if (orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable()
        }

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RoundButtonWithRotatingText,
            0,
            0
        )

        try {
            setBackground(typedArray.getResourceId(0, 0))
            setIcon(typedArray.getResourceId(4, 0))
            setText(typedArray.getString(7))
            // Icons and backgrounds fall back to -1 rather than 0, and the texts fall back to
            // null.
            buttonIconTrue = typedArray.getResourceId(6, -1)
            buttonIconFalse = typedArray.getResourceId(5, -1)
            buttonBackgroundTrue = typedArray.getResourceId(2, -1)
            buttonBackgroundFalse = typedArray.getResourceId(1, -1)
            buttonTextTrue = typedArray.getString(10)
            buttonTextFalse = typedArray.getString(9)
            handleFocusRing(typedArray.getColor(3, ContextCompat.getColor(context, R.color.colorPrimaryDark)))
            setTextColor(typedArray.getColor(8, ContextCompat.getColor(context, R.color.colorWhite)))
        } finally {
            typedArray.recycle()
        }
        // Runs after all attributes are read. Since isToggle is still false during construction,
        // the views keep what the attributes set.
        updateControlBasedOnToggleValue()
    }


    private fun handleFocusRing(color: Int) {
        // The ring color is set once, and focus only changes its visibility. INVISIBLE keeps the
        // ring's space in the layout.
        binding.imageFocusColor.backgroundTintList = ColorStateList.valueOf(color)
        addOnFocusChangeListener(object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                binding.imageFocusColor.visibility = if (hasFocus) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        })
    }

    fun setBackground(background: Int) {
        binding.imageRoundButton.setBackgroundResource(background)
    }

    fun setIcon(icon: Int) {
        with(binding.imageRoundButton) {
            setImageResource(icon)
        }

        binding.imageRoundButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    fun setOnClick(callback: () -> Any) {
        // In toggle mode the state flips and the views update before callback runs, so the
        // callback sees the new state.
        setOnClickListener {
            if (isToggle) {
                toggleValue = !toggleValue
                updateControlBasedOnToggleValue()
            }

            callback()
        }
    }

    fun setCustomToggleValue(value: Boolean) {
        toggleValue = value
        updateControlBasedOnToggleValue()
    }

    private fun updateControlBasedOnToggleValue() {
        if (isToggle && toggleValue) {
            setIcon(buttonIconTrue)
            setText(buttonTextTrue)
            if (buttonBackgroundTrue != -1) setBackground(buttonBackgroundTrue)
        } else if (isToggle && !toggleValue) {
            setIcon(buttonIconFalse)
            setText(buttonTextFalse)
            if (buttonBackgroundFalse != -1) setBackground(buttonBackgroundFalse)
        }
    }


    private fun setText(text: String?) {
        binding.textRoundButton.text = text
    }

    fun setTextColor(color: Int) {
        binding.textRoundButton.setTextColor(color)
    }
}
