/*
 * Shows a Sneaker banner in an activity whose content is a custom toast view with an optional icon
 * and a text. Both overloads do the same work; one takes the text as a String, the other as a
 * string resource ID that setText resolves.
 */
package com.calrolin.common.utils.helpers

import android.app.Activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemToastMessageWithIconBinding
import com.irozon.sneaker.Sneaker

class SneakerHelper{
    companion object {
        /**
         * dismissDuration is passed straight to Sneaker and defaults to 10000.
         */
        fun withTextIcon(activity: Activity, @DrawableRes icon: Int?, text: String, dismissDuration: Int = 10000){
            val sneaker = Sneaker.with(activity)
            sneaker.setDuration(duration = dismissDuration)

            // Inflating against sneaker.view without attaching gives the view that parent's layout
            // params; sneakCustom then adds it.
            val bindingBottorm = DataBindingUtil.inflate<ItemToastMessageWithIconBinding>(
                activity.layoutInflater, R.layout.item_toast_message_with_icon, sneaker.view, false
            )

            // With a null icon the layout's default image stays in place.
            if(icon!=null){
                bindingBottorm.imageToast.setImageDrawable(ContextCompat.getDrawable(activity.applicationContext, icon))
            }
            bindingBottorm.textToast.text = text

            val sneakerView = bindingBottorm.root
            sneaker.sneakCustom(sneakerView)
        }

        fun withTextIcon(activity: Activity, @DrawableRes icon: Int?, @StringRes text: Int,dismissDuration: Int = 10000){
            val sneaker = Sneaker.with(activity)
            sneaker.setDuration(duration = dismissDuration)

            val bindingBottorm = DataBindingUtil.inflate<ItemToastMessageWithIconBinding>(
                activity.layoutInflater, R.layout.item_toast_message_with_icon, sneaker.view, false
            )

            if(icon!=null){
                bindingBottorm.imageToast.setImageDrawable(ContextCompat.getDrawable(activity.applicationContext, icon))
            }

            bindingBottorm.textToast.setText(text)

            val sneakerView = bindingBottorm.root
            sneaker.sneakCustom(sneakerView)
        }
    }
}
