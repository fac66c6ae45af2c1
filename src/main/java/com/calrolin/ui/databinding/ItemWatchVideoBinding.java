/*
 * Declares the typed handle for item_watch_video: a plain View, an ImageView and a TextView held
 * in final fields. The static methods inflate the layout or bind to an existing root. The library
 * then builds the concrete subclass registered for R.layout.item_watch_video, whose constructor
 * fills these fields. Overloads without a component forward DataBindingUtil's default component to
 * the deprecated ones.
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

public abstract class ItemWatchVideoBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a subclass, so any kind of view with this id is accepted.
   */
  @NonNull
  public final View highlightColor;

  @NonNull
  public final ImageView imageVideoThumbnail;

  @NonNull
  public final TextView textVideoTitle;

  protected ItemWatchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View highlightColor, ImageView imageVideoThumbnail, TextView textVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.highlightColor = highlightColor;
    this.imageVideoThumbnail = imageVideoThumbnail;
    this.textVideoTitle = textVideoTitle;
  }

  @NonNull
  public static ItemWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWatchVideoBinding>inflateInternal(inflater, R.layout.item_watch_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back detached, ready for the caller to add to a container.
    return ViewDataBinding.<ItemWatchVideoBinding>inflateInternal(inflater, R.layout.item_watch_video, null, false, component);
  }

  public static ItemWatchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWatchVideoBinding)bind(component, view, R.layout.item_watch_video);
  }
}
