/*
 * Exposes the recyclerView of fragment_recent_tab and builds the binding either by inflating that
 * layout or by wrapping a view already inflated from it. Each overload without a component fills
 * in DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart, which
 * calls ViewDataBinding with the layout id.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of fragment_recent_tab that the code uses.
 */
public abstract class FragmentRecentTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentRecentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRecentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view is returned unattached and root only supplies its
    // layout parameters. When it is true, the view is also added to root.
    return ViewDataBinding.<FragmentRecentTabBinding>inflateInternal(inflater, R.layout.fragment_recent_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the layout's root element are not
    // applied, and the view is attached to nothing.
    return ViewDataBinding.<FragmentRecentTabBinding>inflateInternal(inflater, R.layout.fragment_recent_tab, null, false, component);
  }

  @NonNull
  public static FragmentRecentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding result is cast to this type, so the view must have been inflated from
    // fragment_recent_tab.
    return (FragmentRecentTabBinding)bind(component, view, R.layout.fragment_recent_tab);
  }
}
