/*
 * A ConstraintLayout that inflates its own layout through data binding and attaches it to itself.
 * It toggles a selection circle when its focus changes, and lets callers set and read the reaction
 * text.
 */
package com.calrolin.ui.views.focusable_reaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.calrolin.common.utils.extensions.addOnFocusChangeListener
import com.calrolin.common.utils.extensions.makeInvisible
import com.calrolin.common.utils.extensions.makeVisible
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ViewFocusableReactionBinding
import timber.log.Timber

class FocusableReaction(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Declared before the init block, and Kotlin runs initializers in declaration order, so
     * binding is ready when the focus listener uses it; attachToRoot is true, so the inflated
     * views become children of this layout.
     */
    private val binding: ViewFocusableReactionBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_focusable_reaction,
            this,
            true
        )

    init {
        // Show the selection circle only while this view has focus
        addOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
            Timber.i("HOLY $hasFocus")

            if (hasFocus) {
                Timber.i("HOLY MAKING VISIBLE")
                binding.selectionCircle.makeVisible()

            } else {
                binding.selectionCircle.makeInvisible()
            }
        })
    }

    fun setTextReaction(reaction: String) {
        binding.textReaction.text = reaction
    }

    /**
     * Reads back whatever the text view currently holds: the last value passed to setTextReaction,
     * or the layout's initial text.
     */
    fun getTextReaction(): CharSequence = binding.textReaction.text

}
