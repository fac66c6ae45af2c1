/*
 * Abstract binding for the fragment_home_upcoming layout, exposing one ImageView and two TextViews
 * that the protected constructor assigns once. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_home_upcoming, and the bind overloads
 * call ViewDataBinding.bind with the same id. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent() and then call the deprecated forms.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public abstract class FragmentHomeUpcomingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * The subclass passes 0 as _localFieldCount because this layout observes no fields or includes.
   */
  protected FragmentHomeUpcomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static FragmentHomeUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout params to the inflated view; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeUpcomingBinding>inflateInternal(inflater, R.layout.fragment_home_upcoming, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is unattached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeUpcomingBinding>inflateInternal(inflater, R.layout.fragment_home_upcoming, null, false, component);
  }

  @NonNull
  public static FragmentHomeUpcomingBinding bind(@NonNull View view) {
    // Wraps an already-inflated fragment_home_upcoming view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeUpcomingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeUpcomingBinding)bind(component, view, R.layout.fragment_home_upcoming);
  }
}
