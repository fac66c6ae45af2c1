/*
 * Typed wrapper for the item_home_ongoing_call layout, which exposes only its OngoingCallCard. The
 * static inflate overloads differ only in whether they take a parent and a component. The ones
 * without a component fill in DataBindingUtil's default and forward to the ones that call
 * inflateInternal with this layout id. bind does the same for a view that has already been
 * inflated.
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
import com.calrolin.ui.views.ongoing_call_card.OngoingCallCard;

public abstract class ItemHomeOngoingCallBinding extends ViewDataBinding {
  @NonNull
  public final OngoingCallCard cardOngoingCall;

  /**
   * The single card view is stored once and never replaced, so callers can keep the reference for
   * the binding's lifetime.
   */
  protected ItemHomeOngoingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OngoingCallCard cardOngoingCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOngoingCall = cardOngoingCall;
  }

  @NonNull
  public static ItemHomeOngoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOngoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller is responsible
    // for adding the view.
    return ViewDataBinding.<ItemHomeOngoingCallBinding>inflateInternal(inflater, R.layout.item_home_ongoing_call, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeOngoingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeOngoingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent-derived layout params.
    return ViewDataBinding.<ItemHomeOngoingCallBinding>inflateInternal(inflater, R.layout.item_home_ongoing_call, null, false, component);
  }

  public static ItemHomeOngoingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeOngoingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_home_ongoing_call, because the lookup is done
    // against that layout id.
    return (ItemHomeOngoingCallBinding)bind(component, view, R.layout.item_home_ongoing_call);
  }
}
