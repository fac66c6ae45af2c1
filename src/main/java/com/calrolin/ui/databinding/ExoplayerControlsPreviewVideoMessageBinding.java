/*
 * Gives a typed entry point to the video-message preview controls layout. The layout exposes no
 * views beyond the root that the base class returns from getRoot(). The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.exoplayer_controls_preview_video_message. The bind
 * overloads wrap a view already inflated from it, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ExoplayerControlsPreviewVideoMessageBindingImpl provides
 * the instance.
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

public abstract class ExoplayerControlsPreviewVideoMessageBinding extends ViewDataBinding {
  /**
   * There are no view fields to fill. Only the base-class state is set up.
   */
  protected ExoplayerControlsPreviewVideoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the root to the given parent. With false, only the parent's layout
   * parameters are used.
   */
  @NonNull
  public static ExoplayerControlsPreviewVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExoplayerControlsPreviewVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExoplayerControlsPreviewVideoMessageBinding>inflateInternal(inflater, R.layout.exoplayer_controls_preview_video_message, root, attachToRoot, component);
  }

  @NonNull
  public static ExoplayerControlsPreviewVideoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the root's layout_ attributes are dropped, and the view comes back
   * unattached.
   */
  @NonNull
  @Deprecated
  public static ExoplayerControlsPreviewVideoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExoplayerControlsPreviewVideoMessageBinding>inflateInternal(inflater, R.layout.exoplayer_controls_preview_video_message, null, false, component);
  }

  public static ExoplayerControlsPreviewVideoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns ViewDataBinding. The cast narrows it to this type.
   */
  @Deprecated
  public static ExoplayerControlsPreviewVideoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExoplayerControlsPreviewVideoMessageBinding)bind(component, view, R.layout.exoplayer_controls_preview_video_message);
  }
}
