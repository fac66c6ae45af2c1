package com.calrolin.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A list adapter over one data-bound item layout. Subclasses bind an item in onBind and name the
 * views that report clicks in setClickableView.
 *
 * <p>Written in Java on purpose: its subclasses declare the payloads of onBind as MutableList, List
 * or nullable lists, and only a Java declaration (seen from Kotlin as a platform type) lets all of
 * them override it.
 */
public abstract class BaseAdapter<VB extends ViewDataBinding, T>
        extends RecyclerView.Adapter<BaseAdapter.BindingViewHolder<VB>> {

    @LayoutRes
    private final int layoutRes;

    /** The items shown, in order. */
    protected final List<T> displayList = new ArrayList<>();

    @Nullable
    private View emptyView;

    @Nullable
    private Function3<View, Integer, T, Unit> itemClickListener;

    public BaseAdapter(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyView();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateEmptyView();
            }
        });
    }

    /** The views of an item that report clicks to the item click listener. */
    public abstract List<? extends View> setClickableView(VB binding);

    public abstract void onBind(VB binding, int position, T item, List<Object>... payloads);

    @NonNull
    @Override
    public BindingViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
        BindingViewHolder<VB> holder = new BindingViewHolder<>(binding);
        List<? extends View> clickable = setClickableView(binding);
        if (clickable != null) {
            for (View view : clickable) {
                if (view != null) {
                    view.setOnClickListener(v -> onItemClick(v, holder));
                }
            }
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VB> holder, int position) {
        onBind(holder.binding, position, getItem(position));
        holder.binding.executePendingBindings();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VB> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBind(holder.binding, position, getItem(position), payloads);
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    private void onItemClick(View view, BindingViewHolder<VB> holder) {
        // The position within this adapter, also when it is part of a ConcatAdapter.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || itemClickListener == null) {
            return;
        }
        itemClickListener.invoke(view, position, getItem(position));
    }

    /** Replaces the items with the given ones; null clears the list. */
    public void addAll(@Nullable List<? extends T> items) {
        displayList.clear();
        if (items != null) {
            displayList.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        displayList.add(item);
        notifyItemInserted(displayList.size() - 1);
    }

    public void removeItemAt(int position) {
        if (position < 0 || position >= displayList.size()) {
            return;
        }
        displayList.remove(position);
        notifyItemRemoved(position);
    }

    public T getItem(int position) {
        return displayList.get(position);
    }

    /** A copy of all items, which the caller may change. */
    @NonNull
    public List<T> getAllItems() {
        return new ArrayList<>(displayList);
    }

    @Nullable
    public View getEmptyView() {
        return emptyView;
    }

    /** A view shown while the adapter has no items and hidden otherwise. */
    public void setEmptyView(@Nullable View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    @Nullable
    public Function3<View, Integer, T, Unit> getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(@Nullable Function3<View, Integer, T, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    public static class BindingViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public BindingViewHolder(@NonNull VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
