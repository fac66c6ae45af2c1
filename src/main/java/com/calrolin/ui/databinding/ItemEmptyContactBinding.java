/*
 * Declares the binding for an empty-seat item and provides its static factories. inflate overloads
 * without a component forward to ones that take DataBindingUtil's default component, and those
 * inflate the layout via inflateInternal. bind attaches to an existing view. The subclass passes
 * only the root and a field count.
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
 * Typed view holder for R.layout.item_empty_contact: an empty seat, which has no views with ids.
 */
public abstract class ItemEmptyContactBinding extends ViewDataBinding {
  /**
   * Has no view parameters, since no child view is exposed.
   */
  protected ItemEmptyContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmptyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component on behalf of the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true. The parent still supplies
    // layout params either way.
    return ViewDataBinding.<ItemEmptyContactBinding>inflateInternal(inflater, R.layout.item_empty_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ItemEmptyContactBinding>inflateInternal(inflater, R.layout.item_empty_contact, null, false, component);
  }

  public static ItemEmptyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout over the view. The cast needs the view to have been
    // inflated from it.
    return (ItemEmptyContactBinding)bind(component, view, R.layout.item_empty_contact);
  }
}
