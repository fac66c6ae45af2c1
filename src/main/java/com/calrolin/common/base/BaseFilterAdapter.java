package com.calrolin.common.base;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseAdapter that shows the items includeItem accepts for the last query given to its filter.
 * Until the filter is first used, every item shows; after that, each new list is filtered with the
 * last query, null and empty queries included.
 */
public abstract class BaseFilterAdapter<VB extends ViewDataBinding, T> extends BaseAdapter<VB, T>
        implements Filterable {

    /** Every item, shown or not. */
    private final List<T> allItems = new ArrayList<>();

    private boolean filtered;

    @Nullable
    private CharSequence query;

    @Nullable
    private Filter filter;

    public BaseFilterAdapter(@LayoutRes int layoutRes) {
        super(layoutRes);
    }

    public abstract boolean includeItem(@Nullable CharSequence query, T item);

    @Override
    public void addAll(@Nullable List<? extends T> items) {
        allItems.clear();
        if (items != null) {
            allItems.addAll(items);
        }
        super.addAll(filtered ? select(query) : allItems);
    }

    @Override
    public void addItem(T item) {
        allItems.add(item);
        if (!filtered || includeItem(query, item)) {
            super.addItem(item);
        }
    }

    @Override
    public void removeItemAt(int position) {
        if (position < 0 || position >= displayList.size()) {
            return;
        }
        allItems.remove(displayList.get(position));
        super.removeItemAt(position);
    }

    /** A copy of every item, shown or filtered out, which the caller may change. */
    @NonNull
    @Override
    public List<T> getAllItems() {
        return new ArrayList<>(allItems);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                // The selection is made when the results are published, on the main thread, so
                // that it sees the items as they are then.
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    return new FilterResults();
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    filtered = true;
                    query = constraint;
                    BaseFilterAdapter.super.addAll(select(constraint));
                }
            };
        }
        return filter;
    }

    private List<T> select(@Nullable CharSequence query) {
        List<T> result = new ArrayList<>();
        for (T item : allItems) {
            if (includeItem(query, item)) {
                result.add(item);
            }
        }
        return result;
    }
}
