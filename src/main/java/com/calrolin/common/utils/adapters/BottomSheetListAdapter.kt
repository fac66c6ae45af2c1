/*
 * Fills one row per action, writing the action's description into the text view and its icon into
 * the image view.
 */
package com.calrolin.common.utils.adapters

import android.view.View
import com.calrolin.common.base.ActionsBottomSheetDialog
import com.calrolin.common.base.BaseAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemBottomSheetPeopleRecentBinding

/**
 * The actions of an ActionsBottomSheetDialog, one row each with its icon and description.
 */
class BottomSheetListAdapter :
    BaseAdapter<ItemBottomSheetPeopleRecentBinding, ActionsBottomSheetDialog.Action>(R.layout.item_bottom_sheet_people_recent) {

    /**
     * Only actionMain is handed to the base adapter as the row's clickable view.
     */
    override fun setClickableView(binding: ItemBottomSheetPeopleRecentBinding): List<View> =
        listOf(binding.actionMain)

    override fun onBind(
        binding: ItemBottomSheetPeopleRecentBinding,
        position: Int,
        item: ActionsBottomSheetDialog.Action,
        vararg payloads: MutableList<Any>
    ) {
        binding.actionDescription.text = item.description
        // The icon is read as a drawable resource id and resolved by setImageResource.
        binding.actionIcon.setImageResource(item.icon)
    }
}
