package com.calrolin.common.stickyheader

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose items fall into groups, each shown under one header. Consecutive positions with
 * the same header id form a group.
 */
interface StickyHeaderAdapter {

    fun getHeaderId(position: Int): Long

    fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int)
}
