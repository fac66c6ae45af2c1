/*
 * Typed access to the item_household_main layout: an Avatar, a contact-status image, an alias
 * label and a background view. Static inflate overloads create the layout from a LayoutInflater.
 * The overloads without a component use DataBindingUtil's default component and forward to the
 * overloads that call inflateInternal with this layout id. bind wraps a view inflated elsewhere.
 * The view references are final and assigned only in the protected constructor, so they always
 * point at views inside this binding's root.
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
import com.calrolin.ui.views.avatar.Avatar;

public abstract class ItemHouseholdMainBinding extends ViewDataBinding {
  @NonNull
  public final Avatar imageAvatar;

  @NonNull
  public final ImageView imageContactStatus;

  @NonNull
  public final TextView textDisplayAlias;

  @NonNull
  public final View viewBackground;

  /**
   * The parameter order here is the order the subclass must follow when it pulls views out of its
   * slot array.
   */
  protected ItemHouseholdMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Avatar imageAvatar, ImageView imageContactStatus, TextView textDisplayAlias,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageContactStatus = imageContactStatus;
    this.textDisplayAlias = textDisplayAlias;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static ItemHouseholdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseholdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the inflater size the item from the parent's
    // layout params without adding it.
    return ViewDataBinding.<ItemHouseholdMainBinding>inflateInternal(inflater, R.layout.item_household_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseholdMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseholdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemHouseholdMainBinding>inflateInternal(inflater, R.layout.item_household_main, null, false, component);
  }

  public static ItemHouseholdMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseholdMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against item_household_main, and the cast relies on that
    // layout matching this class.
    return (ItemHouseholdMainBinding)bind(component, view, R.layout.item_household_main);
  }
}
