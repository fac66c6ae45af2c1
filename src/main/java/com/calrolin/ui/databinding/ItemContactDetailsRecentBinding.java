/*
 * Gives typed access to the icon, message text and timestamp text of the contact details recent
 * row, and provides static factories that create or attach its binding. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default one and delegate. Each path
 * therefore ends in inflateInternal or the base bind with R.layout.item_contact_details_recent.
 * The final view fields are set once, by the protected constructor.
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
 * Abstract base exposing the views of item_contact_details_recent that the code uses.
 */
public abstract class ItemContactDetailsRecentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView timestamp;

  /**
   * message and timestamp are both TextViews, so passing them in the other order would swap their
   * fields without any error.
   */
  protected ItemContactDetailsRecentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView message, TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
    this.timestamp = timestamp;
  }

  @NonNull
  public static ItemContactDetailsRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactDetailsRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is returned
    // detached.
    return ViewDataBinding.<ItemContactDetailsRecentBinding>inflateInternal(inflater, R.layout.item_contact_details_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactDetailsRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactDetailsRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactDetailsRecentBinding>inflateInternal(inflater, R.layout.item_contact_details_recent, null, false, component);
  }

  @NonNull
  public static ItemContactDetailsRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactDetailsRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for this layout id to the row type.
    return (ItemContactDetailsRecentBinding)bind(component, view, R.layout.item_contact_details_recent);
  }
}
