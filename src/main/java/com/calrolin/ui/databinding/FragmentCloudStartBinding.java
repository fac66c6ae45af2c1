/*
 * Exposes the tabLayout and viewPager of fragment_cloud_start as final fields, filled once by a
 * subclass constructor. The static inflate and bind overloads create or wrap the view tree and let
 * the data binding library pick the subclass for R.layout.fragment_cloud_start. Callers that pass
 * no component get DataBindingUtil's default.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of fragment_cloud_start that the code uses.
 */
public abstract class FragmentCloudStartBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views in this order, tabLayout then viewPager; since their types
   * differ, swapping them would not compile.
   */
  protected FragmentCloudStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCloudStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout parameters, and attachToRoot decides whether the views are also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudStartBinding>inflateInternal(inflater, R.layout.fragment_cloud_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudStartBinding>inflateInternal(inflater, R.layout.fragment_cloud_start, null, false, component);
  }

  @NonNull
  public static FragmentCloudStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library's mapping for this layout id yields a
    // FragmentCloudStartBinding subclass.
    return (FragmentCloudStartBinding)bind(component, view, R.layout.fragment_cloud_start);
  }
}
