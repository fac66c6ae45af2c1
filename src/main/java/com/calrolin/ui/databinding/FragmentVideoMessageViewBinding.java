/*
 * Typed holder for the video-message playback layout, exposing a close button, an Avatar, an
 * ExoPlayer PlayerView and two TextViews as final fields. The static inflate and bind overloads
 * all route to ViewDataBinding with R.layout.fragment_video_message_view, which creates the
 * concrete subclass. The forms without a component use DataBindingUtil.getDefaultComponent().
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

import com.calrolin.ui.R;
import com.calrolin.ui.views.avatar.Avatar;
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentVideoMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundButtonWithIconAndText buttonClose;

  @NonNull
  public final Avatar imageUserAvatar;

  /**
   * Holds the ExoPlayer PlayerView found in the layout; this class does not attach a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textUserName;

  /**
   * Parameters arrive in alphabetical field order, and the subclass must match that order when it
   * passes views from its slot array.
   */
  protected FragmentVideoMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButtonWithIconAndText buttonClose, Avatar imageUserAvatar, PlayerView playerView,
      TextView textDuration, TextView textUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.imageUserAvatar = imageUserAvatar;
    this.playerView = playerView;
    this.textDuration = textDuration;
    this.textUserName = textUserName;
  }

  @NonNull
  public static FragmentVideoMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets the parent's LayoutParams shape the inflated
    // root without adding it to the parent.
    return ViewDataBinding.<FragmentVideoMessageViewBinding>inflateInternal(inflater, R.layout.fragment_video_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not resolved against a container
    // until the caller adds it.
    return ViewDataBinding.<FragmentVideoMessageViewBinding>inflateInternal(inflater, R.layout.fragment_video_message_view, null, false, component);
  }

  public static FragmentVideoMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Use on a view already inflated from this layout; the result is cast to this binding type.
    return (FragmentVideoMessageViewBinding)bind(component, view, R.layout.fragment_video_message_view);
  }
}
