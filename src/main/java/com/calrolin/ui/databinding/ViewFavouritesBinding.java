/*
 * Holds typed references to the favourites header text and the horizontal grid of the
 * view_favourites layout. It also provides factories that inflate the layout or attach to an
 * already inflated root. All of them hand R.layout.view_favourites to ViewDataBinding, which
 * instantiates the binding registered for that layout. The short overloads fill in
 * DataBindingUtil's default component.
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
import androidx.leanback.widget.HorizontalGridView;

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.view_favourites: the favourites header and row.
 */
public abstract class ViewFavouritesBinding extends ViewDataBinding {
  /**
   * A leanback HorizontalGridView, so callers give it an adapter and it lays its items out in a
   * single horizontal row.
   */
  @NonNull
  public final HorizontalGridView recyclerFavoriteContacts;

  @NonNull
  public final TextView textFavorites;

  protected ViewFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView recyclerFavoriteContacts, TextView textFavorites) {
    // _localFieldCount is the number of observable fields the superclass reserves listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerFavoriteContacts = recyclerFavoriteContacts;
    this.textFavorites = textFavorites;
  }

  @NonNull
  public static ViewFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the intended parent; the layout joins it only when attachToRoot is true.
    return ViewDataBinding.<ViewFavouritesBinding>inflateInternal(inflater, R.layout.view_favourites, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ViewFavouritesBinding>inflateInternal(inflater, R.layout.view_favourites, null, false, component);
  }

  public static ViewFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a view_favourites layout; any other view cannot yield this
    // type.
    return (ViewFavouritesBinding)bind(component, view, R.layout.view_favourites);
  }
}
