/*
 * Exposes the ExoPlayer PlayerView of fragment_video_message_preview as videoView. It builds the
 * binding either by inflating that layout or by wrapping an existing view of it. Overloads without
 * a component add DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads,
 * which pass the layout id to ViewDataBinding.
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

public abstract class FragmentVideoMessagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView videoView;

  protected FragmentVideoMessagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentVideoMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the common entry point: it uses the default component and lets the four-argument
    // overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when non-null, and the view is also added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentVideoMessagePreviewBinding>inflateInternal(inflater, R.layout.fragment_video_message_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached and drops the layout attributes on its root element.
    return ViewDataBinding.<FragmentVideoMessagePreviewBinding>inflateInternal(inflater, R.layout.fragment_video_message_preview, null, false, component);
  }

  public static FragmentVideoMessagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoMessagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the general binding requires the view to have been inflated from
    // fragment_video_message_preview.
    return (FragmentVideoMessagePreviewBinding)bind(component, view, R.layout.fragment_video_message_preview);
  }
}
