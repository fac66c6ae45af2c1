/*
 * The row's RecyclerView is passed in so that each holder's key listener can move it.
 * onCreateViewHolder adds that listener on top of BaseAdapter's click listeners. onKey decides
 * whether a D-pad press crosses a page edge, and showPageOf brings that page in and moves the
 * focus. Presses that are not handled return false and keep the default focus search.
 */
package com.calrolin.common.base;

import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BaseGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A BaseAdapter for a horizontal row that shows its items a page of pageSize at a time: moving
 * the D-pad focus past the first or last item of a page brings the neighbouring page to the
 * row's start, with the focus on its nearest item.
 */
public abstract class BasePagingAdapter<VB extends ViewDataBinding, T> extends BaseAdapter<VB, T> {

    private final int pageSize;

    @NonNull
    private final RecyclerView recyclerView;

    public BasePagingAdapter(@LayoutRes int layoutRes, int pageSize, @NonNull RecyclerView recyclerView) {
        super(layoutRes);
        // Zero or negative sizes become 1, which keeps the modulo in onKey from dividing by zero.
        this.pageSize = Math.max(1, pageSize);
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public BindingViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder<VB> holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnKeyListener((v, keyCode, event) -> onKey(holder, keyCode, event));
        return holder;
    }

    private boolean onKey(BindingViewHolder<VB> holder, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int target;
        // With pageSize 5, RIGHT on 4 (4 % 5 == 4) targets 5, and LEFT on 5 (5 % 5 == 0) targets
        // 4.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && position % pageSize == pageSize - 1) {
            target = position + 1;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position % pageSize == 0) {
            target = position - 1;
        } else {
            return false;
        }
        // At the row's two ends the press is not consumed.
        if (target < 0 || target >= getItemCount()) {
            return false;
        }
        showPageOf(target);
        return true;
    }

    private void showPageOf(int position) {
        if (recyclerView instanceof BaseGridView) {
            ((BaseGridView) recyclerView).setSelectedPositionSmooth(position);
            return;
        }
        // Position 7 with pageSize 5 gives page start 5, which a linear layout manager places at
        // offset 0.
        int pageStart = position - position % pageSize;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(pageStart, 0);
        } else {
            recyclerView.scrollToPosition(pageStart);
        }
        // Run later from the view's message queue rather than at once; if no holder is bound at
        // the target position by then, the focus stays where it is.
        recyclerView.post(() -> {
            RecyclerView.ViewHolder target = recyclerView.findViewHolderForAdapterPosition(position);
            if (target != null) {
                target.itemView.requestFocus();
            }
        });
    }
}
