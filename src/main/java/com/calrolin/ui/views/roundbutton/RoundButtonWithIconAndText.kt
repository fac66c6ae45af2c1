/*
 * A round button built from a background image, an icon image and a label, configured from styled
 * XML attributes through its own setters in a fixed order. Most setters write straight into the
 * bound child views. A few fields hold values that later steps read: the width override is read by
 * the diameter step, and the two background ids are swapped by the focus listener. Focus changes
 * drive a colored tint ring on the background image and, when configured, a lower alpha while
 * unfocused.
 */
package com.calrolin.ui.views.roundbutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.calrolin.common.utils.extensions.addOnFocusChangeListener
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ViewRoundButtonWithIconAndTextBinding
import timber.log.Timber

open class RoundButtonWithIconAndText(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding: ViewRoundButtonWithIconAndTextBinding
    private var cutText = true
    /**
     * Null means no width override. It is read only by setDiameter, which leaves the root width
     * alone when this is null.
     */
    private var overridableButtonWidth: Float? = null

    /**
     * Drawable ids for the background image. focusedBackground stays 0 when the attribute is
     * absent, and then the focus listener never swaps backgrounds.
     */
    private var defaultBackground = 0
    private var focusedBackground = 0

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_round_button_with_icon_and_text,
            this,
            true
        )

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RoundButtonWithIconAndText,
            0,
            0
        )

        // Attributes are read by position in the styleable array, and the finally block recycles
        // the array even if a setter throws.
        try {
            defaultBackground = typedArray.getResourceId(0, 0)
            setBackground(defaultBackground)
            focusedBackground = typedArray.getResourceId(3, 0)
            setIcon(typedArray.getResourceId(4, 0))
            setTextCut(typedArray.getBoolean(11, true))
            // This must run before setDiameter, which reads overridableButtonWidth to resize the
            // root. In the other order the override would never be applied.
            setOverridableButtonWidth(typedArray.getDimension(8, 0f))
            setDiameter(typedArray.getDimension(1, 60f))
            setIconPadding(typedArray.getDimension(6, 0f))
            setText(typedArray.getString(9))
            setTextMarginTop(typedArray.getDimension(12, 0f))
            setTextColor(typedArray.getColor(10, ContextCompat.getColor(context, R.color.colorWhite)))
            // The default 10f goes to TextView.textSize, which reads it as scaled pixels.
            setTextSize(typedArray.getFloat(13, 10f))
            setIconElevation(typedArray.getDimension(5, 0f))
            // -1 marks an absent attribute, so no alpha listener is installed and the alpha is
            // left unchanged.
            setAlphaOnFocusLost(typedArray.getFloat(7, -1f))
            handleFocusRing(typedArray.getColor(2, ContextCompat.getColor(context, R.color.colorPrimaryDark)))
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Starts with the ring transparent, then tints the background image with color only while
     * focused. If a focused background was configured, it also switches between that and
     * defaultBackground.
     */
    private fun handleFocusRing(color: Int) {
        binding.imageRoundButton.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        addOnFocusChangeListener(object : OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    binding.imageRoundButton.backgroundTintList = if (hasFocus) {
                        ColorStateList.valueOf(color)
                    } else {
                        ColorStateList.valueOf(Color.TRANSPARENT)
                    }
                        if (focusedBackground != 0) {
                if (hasFocus) setBackground(focusedBackground) else setBackground(defaultBackground)
            }
}
})
    }

    private fun setOverridableButtonWidth(width: Float) {
        // Only exactly 0f, the attribute default, counts as no override.
        overridableButtonWidth = if (width == 0f) null else width
    }

    /**
     *  Sets the enabled state and modifies the alpha accordingly.
     */
    fun setButtonEnabled(enabled: Boolean) {
        // The lowered alpha is set on the bound root, while isEnabled is set on this view.
        binding.root.alpha = if (enabled) 1f else 0.65f
        this.isEnabled = enabled
    }

    private fun setAlphaOnFocusLost(alpha: Float) {
        // Values outside 0..1 are logged and ignored. For example, 0.4 starts the view at 0.4,
        // raises it to 1.0 on focus and drops it back to 0.4 when focus is lost.
        if (alpha == -1f) return
        if (alpha < 0 || alpha > 1) {
            Timber.e("Alpha must be a value between 0 and 1")
            return;
        }

        addOnFocusChangeListener(object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) v?.alpha = 1.0f
                else v?.alpha = alpha
            }
        })
        // This is applied at once because no focus change has fired yet.
        this.alpha = alpha
    }

    private fun setIconElevation(dimension: Float) {
        binding.layoutWrapper.elevation = dimension
    }

    private fun setTextSize(dimension: Float) {
        binding.textRoundButton.textSize = dimension
    }

    private fun setTextCut(cutText: Boolean) {
        this.cutText = cutText
    }

    private fun setIconPadding(padding: Float) {
        // The float is truncated, not rounded: 7.8 gives 7 on all four sides.
        val resultPadding = padding.toInt()

        with(binding.imageRoundButtonIcon) {
            setPadding(resultPadding, resultPadding, resultPadding, resultPadding)
        }
    }

    fun setTextColor(color: Int) {
        binding.textRoundButton.setTextColor(color)
    }

    private fun setTextMarginTop(topMargin: Float) {
        // The cast throws if the label's params are not margin params. Reassigning the params
        // makes the new margin take effect.
        binding.textRoundButton.layoutParams = (binding.textRoundButton.layoutParams as MarginLayoutParams).apply { this.topMargin = topMargin.toInt() }
    }

    private fun setDiameter(diameter: Float) {
        // Makes the wrapper square and truncates the float, so a diameter of 60.9 gives 60 by 60.
        val wrapperParams = binding.layoutWrapper.layoutParams as ViewGroup.LayoutParams
        wrapperParams.height = diameter.toInt()
        wrapperParams.width = diameter.toInt()
        binding.layoutWrapper.layoutParams = wrapperParams

        // Changes only the root width, and only when an override exists.
        overridableButtonWidth?.let {
            val rootParams = binding.layoutRoot.layoutParams as ViewGroup.LayoutParams
            rootParams.width = it.toInt()
            binding.layoutRoot.layoutParams = rootParams
        }
    }

    fun setBackground(background: Int) {
        binding.imageRoundButton.setImageResource(background)
    }

    fun setIcon(icon: Int) {
        with(binding.imageRoundButtonIcon) {
            setImageResource(icon)
        }
        // Centre-inside scaling is set on the background image view, not on the icon view.
        binding.imageRoundButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    /**
     * Calls handleFocusRing again, which resets the ring to transparent and registers a further
     * focus listener with the new color.
     */
    fun overwriteFocusColor(color: Int) {
        handleFocusRing(color)
    }

    fun setImageAlpha(alpha: Float) {
        binding.imageRoundButtonIcon.alpha = alpha
    }

    fun setText(text: String?) {
        binding.textRoundButton.text = text
    }
}
