/*
 * Typed holder for the video-detail layout. It exposes three RoundButtonWithIconAndText buttons, a
 * cover ImageView, a RatingBar, five TextViews and the ConstraintLayout root as final fields. The
 * static inflate and bind overloads all pass R.layout.fragment_watch_video_detail to
 * ViewDataBinding, which creates the concrete subclass and supplies the views through the
 * protected constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText;

public abstract class FragmentWatchVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundButtonWithIconAndText buttonCoWatch;

  @NonNull
  public final RoundButtonWithIconAndText buttonPlay;

  @NonNull
  public final RoundButtonWithIconAndText buttonPlayTrailer;

  @NonNull
  public final ImageView imageVideoCover;

  /**
   * Holds the RatingBar; this class never sets its rating.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Same view as getRoot(): the subclass passes slot 0 of its mapped views here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textGenreDuration;

  @NonNull
  public final TextView textRatingCount;

  @NonNull
  public final TextView textReadMore;

  @NonNull
  public final TextView textVideoDescription;

  @NonNull
  public final TextView textVideoTitle;

  /**
   * Takes eleven views in alphabetical field order; a subclass that swaps two arguments of the
   * same type, such as two TextViews, would still compile but bind the wrong widgets.
   */
  protected FragmentWatchVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButtonWithIconAndText buttonCoWatch, RoundButtonWithIconAndText buttonPlay,
      RoundButtonWithIconAndText buttonPlayTrailer, ImageView imageVideoCover, RatingBar ratingBar,
      ConstraintLayout rootLayout, TextView textGenreDuration, TextView textRatingCount,
      TextView textReadMore, TextView textVideoDescription, TextView textVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCoWatch = buttonCoWatch;
    this.buttonPlay = buttonPlay;
    this.buttonPlayTrailer = buttonPlayTrailer;
    this.imageVideoCover = imageVideoCover;
    this.ratingBar = ratingBar;
    this.rootLayout = rootLayout;
    this.textGenreDuration = textGenreDuration;
    this.textRatingCount = textRatingCount;
    this.textReadMore = textReadMore;
    this.textVideoDescription = textVideoDescription;
    this.textVideoTitle = textVideoTitle;
  }

  @NonNull
  public static FragmentWatchVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies LayoutParams for the inflated root, and the tree is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentWatchVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_watch_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentWatchVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_watch_video_detail, null, false, component);
  }

  public static FragmentWatchVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result.
    return (FragmentWatchVideoDetailBinding)bind(component, view, R.layout.fragment_watch_video_detail);
  }
}
