/*
 * Gives typed access to the one list in fragment_home_dashboard_ongoing_call. A subclass sets the
 * final field once through the protected constructor. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is passed. The bind overloads wrap an already inflated view.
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
 * Typed view holder for R.layout.fragment_home_dashboard_ongoing_call: the list of ongoing calls.
 */
public abstract class FragmentHomeDashboardOngoingCallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ongoingCallRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the list view must
   * already be cast.
   */
  protected FragmentHomeDashboardOngoingCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView ongoingCallRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ongoingCallRecyclerView = ongoingCallRecyclerView;
  }

  @NonNull
  public static FragmentHomeDashboardOngoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot true also adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDashboardOngoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id returns the binding made for this layout.
    return ViewDataBinding.<FragmentHomeDashboardOngoingCallBinding>inflateInternal(inflater, R.layout.fragment_home_dashboard_ongoing_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDashboardOngoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDashboardOngoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached.
    return ViewDataBinding.<FragmentHomeDashboardOngoingCallBinding>inflateInternal(inflater, R.layout.fragment_home_dashboard_ongoing_call, null, false, component);
  }

  public static FragmentHomeDashboardOngoingCallBinding bind(@NonNull View view) {
    // The view must be the root of this layout's hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDashboardOngoingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id maps to this binding type.
    return (FragmentHomeDashboardOngoingCallBinding)bind(component, view, R.layout.fragment_home_dashboard_ongoing_call);
  }
}
