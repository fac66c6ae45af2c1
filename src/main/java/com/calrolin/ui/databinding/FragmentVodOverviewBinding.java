/*
 * Typed holder for R.layout.fragment_vod_overview with no view fields, so callers reach the layout
 * only through getRoot(). Its inflate and bind overloads all delegate to ViewDataBinding, which
 * creates the concrete subclass. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentVodOverviewBinding extends ViewDataBinding {
  /**
   * Takes no views because this binding exposes none by id.
   */
  protected FragmentVodOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVodOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVodOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVodOverviewBinding>inflateInternal(inflater, R.layout.fragment_vod_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVodOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVodOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached and its layout params are not
    // generated from a container.
    return ViewDataBinding.<FragmentVodOverviewBinding>inflateInternal(inflater, R.layout.fragment_vod_overview, null, false, component);
  }

  public static FragmentVodOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVodOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view should be the root of this layout.
    return (FragmentVodOverviewBinding)bind(component, view, R.layout.fragment_vod_overview);
  }
}
