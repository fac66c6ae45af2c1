/*
 * Exposes the side bar, the tab host and the household column of activity_main as final fields set
 * once by the protected constructor. The inflate overloads create a new tree for the layout, and
 * the bind overloads wrap an existing one. Each overload that takes no component passes
 * DataBindingUtil's default component to the overload that calls ViewDataBinding.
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
import com.calrolin.ui.navigationbar.NavigationView;

/**
 * Typed view holder for R.layout.activity_main: the side bar, the tab host and the household
 * column.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentHouseHold;

  @NonNull
  public final FragmentContainerView navHostFragmentContainerMainActivity;

  @NonNull
  public final NavigationView navigationView;

  /**
   * The base takes fragmentHouseHold, then navHostFragmentContainerMainActivity, then
   * navigationView, so a subclass must pass the views in exactly that order;
   * ActivityMainBindingImpl reads slots 3, 2 and 1.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentHouseHold,
      FragmentContainerView navHostFragmentContainerMainActivity, NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHouseHold = fragmentHouseHold;
    this.navHostFragmentContainerMainActivity = navHostFragmentContainerMainActivity;
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view stays detached and root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main; the cast expects the binding
    // ViewDataBinding resolves for that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
