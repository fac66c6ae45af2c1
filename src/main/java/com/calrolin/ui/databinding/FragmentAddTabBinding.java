/*
 * Gives a typed entry point for the add-tab fragment layout, whose only reachable view is the root
 * from getRoot(). The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_add_tab. The bind overloads wrap a view already inflated from that layout, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 * FragmentAddTabBindingImpl supplies the instance.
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
 * Abstract base for fragment_add_tab. The code uses none of its views.
 */
public abstract class FragmentAddTabBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the base-class state is set up.
   */
  protected FragmentAddTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot false with a parent gives the root layout parameters built for that parent but
   * leaves the view unattached. true attaches it.
   */
  @NonNull
  public static FragmentAddTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTabBinding>inflateInternal(inflater, R.layout.fragment_add_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the root unattached, and its layout_ attributes are
   * not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentAddTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddTabBinding>inflateInternal(inflater, R.layout.fragment_add_tab, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  @NonNull
  public static FragmentAddTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns ViewDataBinding. The cast narrows it to this type.
   */
  @Deprecated
  public static FragmentAddTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddTabBinding)bind(component, view, R.layout.fragment_add_tab);
  }
}
