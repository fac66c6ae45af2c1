/*
 * Bundles one action's icon and text, optional focused-state icon and colours, and a reassignable
 * click listener.
 */
package com.calrolin.ui.views.action_card

import android.view.View

class Action(
    val icon: Int,
    val text: Int,
    val iconFocused: Int? = null,
    val textFocusedColor: Int? = null,
    val backgroundFocusedColor: Int? = null,
    var onClick: View.OnClickListener)
