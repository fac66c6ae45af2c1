/*
 * Wraps view_watch_category, a layout with no id'd views, so the binding exposes nothing beyond
 * its root. The inflate and bind overloads all end in ViewDataBinding calls with this layout id,
 * and those without a component use DataBindingUtil.getDefaultComponent(). Its use is limited to
 * creating or finding the root view.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.view_watch_category: a category header with no views with ids.
 */
public abstract class ViewWatchCategoryBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since there are no views with ids to hand over.
   */
  protected ViewWatchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewWatchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWatchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter only sets layout params unless attachToRoot is true, in which case the
    // new view is also added to it.
    return ViewDataBinding.<ViewWatchCategoryBinding>inflateInternal(inflater, R.layout.view_watch_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWatchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWatchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no LayoutParams from its layout_ attributes.
    return ViewDataBinding.<ViewWatchCategoryBinding>inflateInternal(inflater, R.layout.view_watch_category, null, false, component);
  }

  public static ViewWatchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWatchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of view_watch_category.
    return (ViewWatchCategoryBinding)bind(component, view, R.layout.view_watch_category);
  }
}
