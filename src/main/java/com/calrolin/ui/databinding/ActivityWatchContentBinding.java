/*
 * Gives typed access to the single PlayerView of the activity_watch_content layout, stored in a
 * final field by the constructor. inflate builds the layout and bind wraps a tree already
 * inflated. Every overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_watch_content. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.calrolin.ui.R;

public abstract class ActivityWatchContentBinding extends ViewDataBinding {
  /**
   * The field type must match the view class in the layout, because a subclass casts the mapped
   * view to PlayerView.
   */
  @NonNull
  public final PlayerView videoPlayer;

  /**
   * The component, root and local field count go straight to the base class. Only the view
   * reference is kept here.
   */
  protected ActivityWatchContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityWatchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. A null root gives no parent
    // layout params.
    return ViewDataBinding.<ActivityWatchContentBinding>inflateInternal(inflater, R.layout.activity_watch_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWatchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityWatchContentBinding>inflateInternal(inflater, R.layout.activity_watch_content, null, false, component);
  }

  public static ActivityWatchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base type, so the result is cast to this layout's binding.
    return (ActivityWatchContentBinding)bind(component, view, R.layout.activity_watch_content);
  }
}
