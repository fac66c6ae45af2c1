/*
 * Exposes the single player view of the view_mt_video_player layout as a typed field. Static
 * factories inflate that layout or attach to an existing root, and each passes
 * R.layout.view_mt_video_player to ViewDataBinding. That call creates the concrete binding for the
 * layout. The overloads without a component use DataBindingUtil's default one.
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
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Typed view holder for R.layout.view_mt_video_player: the player view.
 */
public abstract class ViewMtVideoPlayerBinding extends ViewDataBinding {
  /**
   * An ExoPlayer PlayerView; callers attach a player to it to render video and show its controls.
   */
  @NonNull
  public final PlayerView exoplayerView;

  protected ViewMtVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoplayerView) {
    // The superclass keeps root and component; _localFieldCount is how many observables it may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoplayerView = exoplayerView;
  }

  @NonNull
  public static ViewMtVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMtVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewMtVideoPlayerBinding>inflateInternal(inflater, R.layout.view_mt_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMtVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMtVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ViewMtVideoPlayerBinding>inflateInternal(inflater, R.layout.view_mt_video_player, null, false, component);
  }

  public static ViewMtVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMtVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of a view_mt_video_player layout.
    return (ViewMtVideoPlayerBinding)bind(component, view, R.layout.view_mt_video_player);
  }
}
