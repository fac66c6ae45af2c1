/*
 * Shows each favourite User by first name in a paged list row. When the row is focused it swaps to
 * a focused name and a select button, and losing focus reverses this. The selection set is a
 * replaceable field that the owner can swap through updateSelectionSet.
 */
package com.calrolin.common.utils.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calrolin.common.base.BasePagingAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.common.utils.extensions.show
import com.calrolin.common.utils.extensions.unshow
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ItemStartCallFavoriteBinding

class StartCallSelectingFavoriteAdapter(
    var selectedFavorites : MutableSet<User>,
    recyclerView: RecyclerView
): BasePagingAdapter<ItemStartCallFavoriteBinding, User>(R.layout.item_start_call_favorite, 5, recyclerView) {

    /**
     * Stores the given set itself rather than a copy, so the caller and the adapter share one
     * mutable set.
     */
    fun updateSelectionSet(selectedSet: MutableSet<User>) {
        selectedFavorites = selectedSet
    }

    override fun onBind(
        binding: ItemStartCallFavoriteBinding,
        position: Int,
        item: User,
        vararg payloads: MutableList<Any?>
    ) {

        // A view holds one focus listener, so each bind replaces the one set for the row's earlier
        // item.
        binding.root.setOnFocusChangeListener { _, isContinue ->
            if (isContinue){
                binding.btnSelectFavourite.show()
                binding.textContactName.unshow()
                binding.textContactNameFocused.show()
            }
            else{
                binding.btnSelectFavourite.unshow()
                binding.textContactName.show()
                binding.textContactNameFocused.unshow()
            }
        }

        // Keeps the text before the first space: "First Last" gives "First", a name with no space
        // stays whole, and a null displayName gives "-".
        val firstName = item.displayName?.split(" ")?.get(0) ?: "-"

        binding.textContactName.text = firstName
        binding.textContactNameFocused.text = firstName
    }

    override fun setClickableView(binding: ItemStartCallFavoriteBinding): List<View?> {
        return listOf(binding.root)
    }
}
