/*
 * Declares the typed handle for the item_start_call_favorite layout, with one ImageView and two
 * TextViews kept in final fields. Static factories either inflate the layout, with or without a
 * parent, or bind to a root inflated elsewhere. The non-deprecated inflate and bind calls forward
 * to deprecated overloads that take an explicit component, supplying DataBindingUtil's default
 * one.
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
 * Abstract base exposing the views of item_start_call_favorite that the code uses.
 */
public abstract class ItemStartCallFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSelectFavourite;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textContactNameFocused;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its storage for observed-field listeners
   * from it. The subclass passes 0 because it observes nothing.
   */
  protected ItemStartCallFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSelectFavourite, TextView textContactName, TextView textContactNameFocused) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectFavourite = btnSelectFavourite;
    this.textContactName = textContactName;
    this.textContactNameFocused = textContactNameFocused;
  }

  @NonNull
  public static ItemStartCallFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartCallFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the layout to root during inflation. With false,
    // root only supplies layout parameters for the layout's own root.
    return ViewDataBinding.<ItemStartCallFavoriteBinding>inflateInternal(inflater, R.layout.item_start_call_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartCallFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStartCallFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStartCallFavoriteBinding>inflateInternal(inflater, R.layout.item_start_call_favorite, null, false, component);
  }

  @NonNull
  public static ItemStartCallFavoriteBinding bind(@NonNull View view) {
    // Reuses an existing view hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartCallFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStartCallFavoriteBinding)bind(component, view, R.layout.item_start_call_favorite);
  }
}
