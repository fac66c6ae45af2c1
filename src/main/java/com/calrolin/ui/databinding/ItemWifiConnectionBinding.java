/*
 * Gives callers typed access to the two views of the item_wifi_connection layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding with R.layout.item_wifi_connection, so the class tied to that layout id
 * builds the instance. The overloads without a component argument only add DataBindingUtil's
 * default one.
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

/**
 * Typed view holder for R.layout.item_wifi_connection: one Wi-Fi network.
 */
public abstract class ItemWifiConnectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextView wifiConnectionName;

  protected ItemWifiConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView passwordIcon, TextView wifiConnectionName) {
    // The superclass keeps the root and the component; _localFieldCount sizes its table of watched
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordIcon = passwordIcon;
    this.wifiConnectionName = wifiConnectionName;
  }

  @NonNull
  public static ItemWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemWifiConnectionBinding>inflateInternal(inflater, R.layout.item_wifi_connection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated views detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemWifiConnectionBinding>inflateInternal(inflater, R.layout.item_wifi_connection, null, false, component);
  }

  public static ItemWifiConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_wifi_connection layout, because the
    // lookup chooses the binding class by layout.
    return (ItemWifiConnectionBinding)bind(component, view, R.layout.item_wifi_connection);
  }
}
