/*
 * Exposes the icon, the label and the enclosing LinearLayout of the view_navigation_item layout as
 * typed fields. Factories either inflate that layout or bind to a view already holding it. Each
 * passes R.layout.view_navigation_item to ViewDataBinding, which returns the binding class
 * registered for that layout. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.view_navigation_item: an icon and a label on a background.
 */
public abstract class ViewNavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  /**
   * A LinearLayout inside the layout, exposed so callers can change the container that holds the
   * icon and label.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textLabel;

  protected ViewNavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, LinearLayout layout, TextView textLabel) {
    // The superclass keeps root and component; _localFieldCount sizes its table of watched
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layout = layout;
    this.textLabel = textLabel;
  }

  @NonNull
  public static ViewNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true; otherwise it only provides layout
    // parameters.
    return ViewDataBinding.<ViewNavigationItemBinding>inflateInternal(inflater, R.layout.view_navigation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item is detached and has no parent layout parameters.
    return ViewDataBinding.<ViewNavigationItemBinding>inflateInternal(inflater, R.layout.view_navigation_item, null, false, component);
  }

  public static ViewNavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNavigationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a view_navigation_item layout, since the layout decides which
    // binding class is built.
    return (ViewNavigationItemBinding)bind(component, view, R.layout.view_navigation_item);
  }
}
