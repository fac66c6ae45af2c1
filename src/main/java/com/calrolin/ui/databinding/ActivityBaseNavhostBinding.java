/*
 * Gives typed access to the fragment container of the navigation-host layout. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_base_navhost, and the
 * bind overloads end in ViewDataBinding.bind with that id. Overloads without a component take
 * DataBindingUtil's default. ActivityBaseNavhostBindingImpl supplies the container through the
 * protected constructor.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.activity_base_navhost: the container of a navigation host.
 */
public abstract class ActivityBaseNavhostBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always names the same container view.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  protected ActivityBaseNavhostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
   * root only for layout params.
   */
  @NonNull
  public static ActivityBaseNavhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseNavhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseNavhostBinding>inflateInternal(inflater, R.layout.activity_base_navhost, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseNavhostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseNavhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseNavhostBinding>inflateInternal(inflater, R.layout.activity_base_navhost, null, false, component);
  }

  /**
   * For a view of this layout that is already inflated, such as one set with setContentView.
   */
  public static ActivityBaseNavhostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseNavhostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseNavhostBinding)bind(component, view, R.layout.activity_base_navhost);
  }
}
