/*
 * Exposes the accept and cancel TextViews of activity_factory_reset as final fields, set once by
 * the protected constructor. The inflate overloads build a new view tree for the layout, and the
 * bind overloads wrap one that already exists. Each overload without an explicit component
 * forwards DataBindingUtil's default component to its sibling, which calls into ViewDataBinding.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.activity_factory_reset: the cancel and accept buttons of the
 * factory reset.
 */
public abstract class ActivityFactoryResetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  /**
   * The base expects btnAccept before btnCancel, so a subclass must pass the views in that order
   * whatever their position in the layout.
   */
  protected ActivityFactoryResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAccept, TextView btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
  }

  @NonNull
  public static ActivityFactoryResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityFactoryResetBinding>inflateInternal(inflater, R.layout.activity_factory_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoryResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactoryResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityFactoryResetBinding>inflateInternal(inflater, R.layout.activity_factory_reset, null, false, component);
  }

  public static ActivityFactoryResetBinding bind(@NonNull View view) {
    // Uses the default component, so this matches binding with that component passed explicitly.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoryResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that ViewDataBinding resolves for
    // R.layout.activity_factory_reset; the view must come from that layout.
    return (ActivityFactoryResetBinding)bind(component, view, R.layout.activity_factory_reset);
  }
}
