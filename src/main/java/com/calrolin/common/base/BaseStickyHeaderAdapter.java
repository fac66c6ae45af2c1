/*
 * Fills in StickyHeaderAdapter's header methods on top of BaseFilterAdapter's list. getHeaderId
 * forwards to the subclass's getMyHeaderId. onCreateHeaderViewHolder inflates headerLayoutRes
 * through data binding into a BindingViewHolder. onBindHeaderViewHolder lets onBindHeader fill
 * that holder and then applies its bindings at once.
 */
package com.calrolin.common.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.common.stickyheader.StickyHeaderAdapter;

/**
 * A BaseFilterAdapter whose items are grouped under headers: consecutive items with the same
 * getMyHeaderId share one header, drawn from the header layout by StickyHeaderDecoration.
 */
public abstract class BaseStickyHeaderAdapter<HB extends ViewDataBinding, VB extends ViewDataBinding, T>
        extends BaseFilterAdapter<VB, T> implements StickyHeaderAdapter {

    @LayoutRes
    private final int headerLayoutRes;

    public BaseStickyHeaderAdapter(@LayoutRes int headerLayoutRes, @LayoutRes int layoutRes) {
        super(layoutRes);
        this.headerLayoutRes = headerLayoutRes;
    }

    public abstract long getMyHeaderId(int position);

    public abstract void onBindHeader(HB headerBinding, int position);

    @Override
    public long getHeaderId(int position) {
        return getMyHeaderId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(@NonNull ViewGroup parent) {
        HB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), headerLayoutRes, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Expects a holder made by onCreateHeaderViewHolder; a holder of any other type fails this
        // cast.
        HB binding = ((BindingViewHolder<HB>) holder).binding;
        onBindHeader(binding, position);
        // Applied now so the header's views hold the new values at once instead of waiting for the
        // next frame.
        binding.executePendingBindings();
    }
}
