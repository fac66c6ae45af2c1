/*
 * Shows a list of actions in a rounded bottom sheet, with dividers between rows, a cancel button
 * that closes it, and a title that stays hidden until setTitle is called. Actions go into the list
 * adapter through addActionItems. Row clicks go from the adapter to the listener set through
 * setActionClickListener. Callers add items before calling showDialog, because an empty list never
 * opens the sheet.
 */
package com.calrolin.common.base

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calrolin.common.utils.adapters.BottomSheetListAdapter
import com.calrolin.ui.R
import com.calrolin.ui.databinding.DialogBottomsheetDefaultBinding

class ActionsBottomSheetDialog(context: Context) : BottomSheetDialog(context, R.style.RoundedBottomSheetTheme) {

    private var binding: DialogBottomsheetDefaultBinding =
        DataBindingUtil.inflate<DialogBottomsheetDefaultBinding>(
            this.layoutInflater, R.layout.dialog_bottomsheet_default, null, false
        )

    private var onActionClick: ((v: View, position: Int, item: Action) -> Unit)? = null

    private val adapter = BottomSheetListAdapter()

    init {
        binding.bottomSheetTitle.visibility = View.GONE
        binding.bottomSheetCancelButton.setOnClickListener { dismiss() }
        binding.actions.adapter = adapter
        binding.actions.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // With a listener set, a click does not close the sheet, so the listener must call
        // dismissDialog itself. With no listener (never set, or set to null), any click only
        // closes the sheet.
        adapter.setItemClickListener { v, position, item ->
            if (onActionClick != null) {
                onActionClick?.invoke(v, position, item)
            } else {
                dismissDialog()
            }
        }
        setContentView(binding.root)
    }

    /**
     * set dialog title, default is hidden
     **/
    fun setTitle(title: String) {
        binding.bottomSheetTitle.visibility = View.VISIBLE
        binding.bottomSheetTitle.text = title
    }

    /**
     * [Action] is a pair of (description, icon)
     **/
    fun addActionItems(list: List<Action>) {
        adapter.addAll(list)
    }

    fun showDialog() {
        // With no items added this does nothing, so addActionItems has to run before this call.
        if (adapter.itemCount != 0) show()
    }

    fun dismissDialog() {
        dismiss()
    }

    fun setActionClickListener(onActionClick: ((v: View, position: Int, item: Action) -> Unit)?) {
        this.onActionClick = onActionClick
    }

    data class Action(
        val description: String,
        val icon: Int
    )

}
