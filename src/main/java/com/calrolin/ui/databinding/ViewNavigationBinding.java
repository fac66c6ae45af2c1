/*
 * Gives typed access to the five NavigationItem views of the view_navigation layout: home, people,
 * watch, cloud and settings. Static factories inflate that layout or bind to a root already
 * inflated from it, passing R.layout.view_navigation to ViewDataBinding. The binding registered
 * for that id is created there. Fields and constructor parameters are in alphabetical order, so
 * the concrete class has to reorder the views it finds. The short overloads add DataBindingUtil's
 * default component.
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
import com.calrolin.ui.navigationbar.NavigationItem;

/**
 * Typed view holder for R.layout.view_navigation: the five tabs of the side bar.
 */
public abstract class ViewNavigationBinding extends ViewDataBinding {
  /**
   * Each of the five fields holds a NavigationItem, the project's own view type, so callers can
   * use its API directly without casting.
   */
  @NonNull
  public final NavigationItem navigationCloud;

  @NonNull
  public final NavigationItem navigationHome;

  @NonNull
  public final NavigationItem navigationPeople;

  @NonNull
  public final NavigationItem navigationSettings;

  @NonNull
  public final NavigationItem navigationWatch;

  protected ViewNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationItem navigationCloud, NavigationItem navigationHome,
      NavigationItem navigationPeople, NavigationItem navigationSettings,
      NavigationItem navigationWatch) {
    // _localFieldCount tells the superclass how many observables to reserve listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationCloud = navigationCloud;
    this.navigationHome = navigationHome;
    this.navigationPeople = navigationPeople;
    this.navigationSettings = navigationSettings;
    this.navigationWatch = navigationWatch;
  }

  @NonNull
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_navigation and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewNavigationBinding>inflateInternal(inflater, R.layout.view_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout detached and without parent layout parameters.
    return ViewDataBinding.<ViewNavigationBinding>inflateInternal(inflater, R.layout.view_navigation, null, false, component);
  }

  public static ViewNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_navigation layout.
    return (ViewNavigationBinding)bind(component, view, R.layout.view_navigation);
  }
}
