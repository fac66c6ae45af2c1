/*
 * Exposes the avatar, the device text and the friend name text of the contact row layout, with
 * static factories to create or attach its binding. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those call
 * inflateInternal, or the base bind, with R.layout.item_contact and cast the result to this type.
 * The protected constructor is the only place the three final view fields are set.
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
import com.calrolin.ui.views.avatar.Avatar;

/**
 * Abstract base exposing the views of item_contact that the code uses.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final Avatar imageProfile;

  @NonNull
  public final TextView textDevice;

  @NonNull
  public final TextView textFriendName;

  /**
   * The two TextViews are told apart only by position: the device text comes before the friend
   * name.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Avatar imageProfile, TextView textDevice, TextView textFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfile = imageProfile;
    this.textDevice = textDevice;
    this.textFriendName = textFriendName;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
