package com.calrolin.common.utils

import android.view.View
import android.view.View.OnFocusChangeListener

/**
 * OnFocusChange event can only be added as unique reference, failing to add multiple OnFocusChangeListeners
 * in one call. This class allows for a view object to notify on focus event to multiple OnFocusChangeListeners
 */
class CompoundOnFocusChangeListener : OnFocusChangeListener {
    constructor() {}
    /**
     * Null listeners are skipped silently.
     */
    constructor(vararg listeners: OnFocusChangeListener?) {
        for (listener in listeners) {
            if (listener != null) {
                addOnFocusChangeListener(listener)
            }
        }
    }

    /**
     * Property initializers run before a secondary constructor's body, so this list exists before
     * the loop fills it.
     */
    val listeners: MutableList<OnFocusChangeListener> =
        ArrayList()

    fun addOnFocusChangeListener(listener: OnFocusChangeListener) {
        listeners.add(listener)
    }

    fun removeOnFocusChangeListener(listener: OnFocusChangeListener) {
        listeners.remove(listener)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Listeners are called in the order they were added. A listener added twice runs twice,
        // and remove drops only one occurrence.
        for (listener in listeners) {
            listener.onFocusChange(v, hasFocus)
        }
    }
}
