/*
 * Typed holder for the watch-detail description layout, exposing the cover ImageView, two
 * TextViews and the ConstraintLayout root itself as rootLayout. All inflate and bind overloads
 * reach ViewDataBinding with R.layout.fragment_watch_detail_desc, which builds the concrete
 * subclass and fills the fields through the protected constructor. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public abstract class FragmentWatchDetailDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageVideoCover;

  /**
   * Refers to the same view as getRoot(), since the subclass fills it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textVideoDescription;

  @NonNull
  public final TextView textVideoTitle;

  /**
   * Parameters are in alphabetical field order, not layout order.
   */
  protected FragmentWatchDetailDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageVideoCover, ConstraintLayout rootLayout, TextView textVideoDescription,
      TextView textVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVideoCover = imageVideoCover;
    this.rootLayout = rootLayout;
    this.textVideoDescription = textVideoDescription;
    this.textVideoTitle = textVideoTitle;
  }

  @NonNull
  public static FragmentWatchDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as sized by it.
    return ViewDataBinding.<FragmentWatchDetailDescBinding>inflateInternal(inflater, R.layout.fragment_watch_detail_desc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchDetailDescBinding>inflateInternal(inflater, R.layout.fragment_watch_detail_desc, null, false, component);
  }

  public static FragmentWatchDetailDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchDetailDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the bound object is cast to this type.
    return (FragmentWatchDetailDescBinding)bind(component, view, R.layout.fragment_watch_detail_desc);
  }
}
