/*
 * Fills a settings row from an MTSetting: icon and title always, then an optional subtitle, either
 * end text or a navigation arrow, and an optional read-only volume bar. Each optional field sets
 * its views in both branches, so a recycled row does not carry an earlier item's subtitle, end
 * text or bar visibility.
 */
package com.calrolin.common.utils.adapters

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.calrolin.common.base.BaseAdapter
import com.calrolin.common.utils.displaymodels.MTSetting
import com.calrolin.common.utils.extensions.hide
import com.calrolin.common.utils.extensions.show
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemSettingBinding

class SettingsAdapter: BaseAdapter<ItemSettingBinding, MTSetting>(R.layout.item_setting) {
    @SuppressLint("SetTextI18n")
    override fun onBind(binding: ItemSettingBinding, position: Int, item: MTSetting, vararg payloads: MutableList<Any?>) {

        // Title and icon are set on every bind; the optional fields below are written when
        // present and cleared otherwise.
        binding.imageIcon.setImageResource(item.icon)

        binding.textTitle.text = item.title

        if (item.subTitle != null){
            binding.textSubTitle.text = item.subTitle
        } else {
            binding.textSubTitle.text = null
        }

        if (item.endText != null){
            binding.textEnd.text = item.endText
            binding.textEnd.show()
            binding.imageNavigationArrow.hide()
        } else {
            binding.textEnd.hide()
            binding.imageNavigationArrow.show()
        }

        if (item.volumeBarValue != null){
            binding.seekBarVolume.visibility = View.VISIBLE
            // The scale is fixed at 0..10, and ProgressBar clamps progress to its range, so a
            // value above 10 shows as a full bar and a negative one as empty.
            binding.seekBarVolume.max = 10
            binding.seekBarVolume.progress = item.volumeBarValue!!.toInt()
            // The volume bar only displays the value; touches are swallowed
            binding.seekBarVolume.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    // Returning true consumes every touch, so the SeekBar never handles drags and
                    // its progress changes only through onBind.
                    return true
                }
            })
        } else {
            binding.seekBarVolume.hide()
        }
    }

    override fun setClickableView(binding: ItemSettingBinding): List<View?> {
        return  listOf(binding.root)
    }
}
