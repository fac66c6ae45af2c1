/*
 * A ConstraintLayout that holds a horizontal grid of favourite users above a count label.
 * setAdapter attaches the paging adapter and a snap helper, then calls refresh. refresh reads the
 * adapter's item count to show or hide the label, fill in its text and reset the page bookkeeping,
 * and it repeats these steps each time it is called.
 */
package com.calrolin.ui.views.favourites

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.LinearSnapHelper
import com.calrolin.common.base.BasePagingAdapter
import com.calrolin.common.data.network.model.User
import com.calrolin.ui.R
import com.calrolin.ui.databinding.ViewFavouritesBinding

class FavouritesView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding =
            DataBindingUtil.inflate<ViewFavouritesBinding>(
                LayoutInflater.from(context),
                R.layout.view_favourites,
                this,
                true
            )

    private var currentPage: Int = 0
    private var lastPage: Int = 0
    private val itemsPerPage: Int = 5

    fun setAdapter(adapter: BasePagingAdapter<*, User>) {
        binding.recyclerFavoriteContacts.adapter = adapter
        // Makes a fling settle with one item centred.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerFavoriteContacts)
        refresh()
    }

    fun refresh(){
        val adapter = binding.recyclerFavoriteContacts.adapter
        // With no adapter set, the label and page fields stay as they are.
        adapter?.let {
            binding.textFavorites.visibility = if (adapter.itemCount > 0) VISIBLE else GONE
            binding.textFavorites.text = context.getString(
                R.string.favorites_number,
                adapter.itemCount
            )
            // Integer division by itemsPerPage: 12 items give 2, 10 give 2, and 4 give 0.
            lastPage = adapter.itemCount / itemsPerPage
            currentPage = 0
        }
    }

    fun getRecycler(): HorizontalGridView{
        return binding.recyclerFavoriteContacts
    }

}
