/*
 * Exposes three images of the cloud media item (the favorite icon, the focus highlight and the
 * play button) and the static factories that create or attach its binding. Inflation without a
 * parent returns a detached view. With a parent, attachToRoot decides whether the view is added to
 * it. Every overload funnels to inflateInternal or the base bind with R.layout.item_cloud_media,
 * using DataBindingUtil's default component when none is passed.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of item_cloud_media that the code uses.
 */
public abstract class ItemCloudMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imageFocusHighlight;

  @NonNull
  public final ImageView imagePlayButton;

  /**
   * All three views are ImageViews, so callers of this constructor must keep favorite, highlight
   * and play button in this order.
   */
  protected ItemCloudMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFavorite, ImageView imageFocusHighlight, ImageView imagePlayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFavorite = imageFavorite;
    this.imageFocusHighlight = imageFocusHighlight;
    this.imagePlayButton = imagePlayButton;
  }

  @NonNull
  public static ItemCloudMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudMediaBinding>inflateInternal(inflater, R.layout.item_cloud_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on the default component, and the deprecated overload then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloudMediaBinding>inflateInternal(inflater, R.layout.item_cloud_media, null, false, component);
  }

  @NonNull
  public static ItemCloudMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning the binding for this layout id.
    return (ItemCloudMediaBinding)bind(component, view, R.layout.item_cloud_media);
  }
}
