/*
 * Declares a binding for a contact row with a name, and it exposes no child views. The inflate
 * overloads without a component pass DataBindingUtil's default component to versions that call
 * inflateInternal with this layout id. bind wraps an already-inflated view. The subclass only has
 * to pass the root and a field count to the protected constructor.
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
 * Abstract base for item_contact_with_name. The code uses none of its views.
 */
public abstract class ItemContactWithNameBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no child view is kept as a field.
   */
  protected ItemContactWithNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemContactWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding typed by the type argument.
    return ViewDataBinding.<ItemContactWithNameBinding>inflateInternal(inflater, R.layout.item_contact_with_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, giving a detached root that has no parent layout
    // params.
    return ViewDataBinding.<ItemContactWithNameBinding>inflateInternal(inflater, R.layout.item_contact_with_name, null, false, component);
  }

  @NonNull
  public static ItemContactWithNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactWithNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout over an existing view. The cast relies on the view
    // having come from this layout.
    return (ItemContactWithNameBinding)bind(component, view, R.layout.item_contact_with_name);
  }
}
