package com.calrolin.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The shown text view under this one that shows [text], or the view holding it that takes clicks. */
fun View.viewWithText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).viewWithText(text) }
    else -> null
}?.let { found -> generateSequence(found) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: found }
