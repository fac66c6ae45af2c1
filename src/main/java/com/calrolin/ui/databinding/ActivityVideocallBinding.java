/*
 * Holds typed references to the 32 views of the activity_videocall layout in final fields: the
 * root BrowseFrameLayout, seven RoundButtonWithScreenOrientedIcons buttons, seven
 * FocusableReaction views, several LinearLayout bars, two circular images, text views and the
 * video area. The constructor only stores each view, so the field types must keep matching what
 * the subclass casts from the mapped slots. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_videocall. The forms without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;

import com.calrolin.ui.R;
import com.calrolin.ui.views.focusable_reaction.FocusableReaction;
import com.calrolin.ui.views.roundbutton.RoundButtonWithScreenOrientedIcons;
import com.calrolin.ui.views.videoplayer.MTVideoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import tyrantgit.widget.HeartLayout;

public abstract class ActivityVideocallBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, which the subclass takes from slot 0 of the mapped views.
   */
  @NonNull
  public final BrowseFrameLayout browseFrameLayout;

  /**
   * The seven buttons share one type, and each comes from its own slot. Swapping two ids in the
   * layout would swap which field holds which button without any type error.
   */
  @NonNull
  public final RoundButtonWithScreenOrientedIcons btnEndCall;

  @NonNull
  public final RoundButtonWithScreenOrientedIcons btnLayout;

  @NonNull
  public final RoundButtonWithScreenOrientedIcons btnSendReaction;

  @NonNull
  public final RoundButtonWithScreenOrientedIcons btnStartCoWatch;

  @NonNull
  public final RoundButtonWithScreenOrientedIcons btnToggleCameraDirector;

  @NonNull
  public final RoundButtonWithScreenOrientedIcons btnToggleCameraOn;

  @NonNull
  public final RoundButtonWithScreenOrientedIcons btnToggleMicrophoneOn;

  /**
   * A ConstraintLayout, not a FocusableReaction. It is filled from slot 8.
   */
  @NonNull
  public final ConstraintLayout buttonCloseReaction;

  /**
   * The seven FocusableReaction fields are filled from slots 10 through 16, in order.
   */
  @NonNull
  public final FocusableReaction buttonReaction1;

  @NonNull
  public final FocusableReaction buttonReaction2;

  @NonNull
  public final FocusableReaction buttonReaction3;

  @NonNull
  public final FocusableReaction buttonReaction4;

  @NonNull
  public final FocusableReaction buttonReaction5;

  @NonNull
  public final FocusableReaction buttonReaction6;

  @NonNull
  public final FocusableReaction buttonReaction7;

  /**
   * The three LinearLayout status bar fields come from slots 26, 25 and 30 respectively.
   */
  @NonNull
  public final LinearLayout callStatusBar;

  @NonNull
  public final LinearLayout callStatusBarOutLine;

  @NonNull
  public final LinearLayout callStatusBarPhone;

  /**
   * Filled from slot 1, the first child id in the subclass map.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCallActivity;

  /**
   * A Guideline draws nothing; it only serves as an anchor for constraints.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final ImageView imageCloseReactions;

  /**
   * Both picture fields share one image type and are filled from slots 27 and 31.
   */
  @NonNull
  public final CircleImageView imageHouseholdPicture;

  @NonNull
  public final CircleImageView imageProfilePicture;

  @NonNull
  public final LinearLayout layoutReactions;

  @NonNull
  public final NestedScrollView scrollviewCall;

  /**
   * Typed as ConstraintLayout and filled from slot 5.
   */
  @NonNull
  public final ConstraintLayout simpleVideoView;

  @NonNull
  public final TextView textParticipantCount;

  @NonNull
  public final TextView textTimeStamp;

  @NonNull
  public final LinearLayout videoCallingControls;

  /**
   * Filled from slot 2, cast to MTVideoPlayer.
   */
  @NonNull
  public final MTVideoPlayer videoPlayer;

  /**
   * Parameters follow field order, which differs from the slot order the subclass uses. A new view
   * must go into the field list, this parameter list and the subclass cast list at the same
   * position.
   */
  protected ActivityVideocallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowseFrameLayout browseFrameLayout, RoundButtonWithScreenOrientedIcons btnEndCall,
      RoundButtonWithScreenOrientedIcons btnLayout,
      RoundButtonWithScreenOrientedIcons btnSendReaction,
      RoundButtonWithScreenOrientedIcons btnStartCoWatch,
      RoundButtonWithScreenOrientedIcons btnToggleCameraDirector,
      RoundButtonWithScreenOrientedIcons btnToggleCameraOn,
      RoundButtonWithScreenOrientedIcons btnToggleMicrophoneOn,
      ConstraintLayout buttonCloseReaction, FocusableReaction buttonReaction1,
      FocusableReaction buttonReaction2, FocusableReaction buttonReaction3,
      FocusableReaction buttonReaction4, FocusableReaction buttonReaction5,
      FocusableReaction buttonReaction6, FocusableReaction buttonReaction7,
      LinearLayout callStatusBar, LinearLayout callStatusBarOutLine,
      LinearLayout callStatusBarPhone, ConstraintLayout constraintLayoutCallActivity,
      Guideline guideLineEnd, HeartLayout heartLayout, ImageView imageCloseReactions,
      CircleImageView imageHouseholdPicture, CircleImageView imageProfilePicture,
      LinearLayout layoutReactions, NestedScrollView scrollviewCall,
      ConstraintLayout simpleVideoView, TextView textParticipantCount, TextView textTimeStamp,
      LinearLayout videoCallingControls, MTVideoPlayer videoPlayer) {
    // The component, root and local field count pass straight through to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.browseFrameLayout = browseFrameLayout;
    this.btnEndCall = btnEndCall;
    this.btnLayout = btnLayout;
    this.btnSendReaction = btnSendReaction;
    this.btnStartCoWatch = btnStartCoWatch;
    this.btnToggleCameraDirector = btnToggleCameraDirector;
    this.btnToggleCameraOn = btnToggleCameraOn;
    this.btnToggleMicrophoneOn = btnToggleMicrophoneOn;
    this.buttonCloseReaction = buttonCloseReaction;
    this.buttonReaction1 = buttonReaction1;
    this.buttonReaction2 = buttonReaction2;
    this.buttonReaction3 = buttonReaction3;
    this.buttonReaction4 = buttonReaction4;
    this.buttonReaction5 = buttonReaction5;
    this.buttonReaction6 = buttonReaction6;
    this.buttonReaction7 = buttonReaction7;
    this.callStatusBar = callStatusBar;
    this.callStatusBarOutLine = callStatusBarOutLine;
    this.callStatusBarPhone = callStatusBarPhone;
    this.constraintLayoutCallActivity = constraintLayoutCallActivity;
    this.guideLineEnd = guideLineEnd;
    this.heartLayout = heartLayout;
    this.imageCloseReactions = imageCloseReactions;
    this.imageHouseholdPicture = imageHouseholdPicture;
    this.imageProfilePicture = imageProfilePicture;
    this.layoutReactions = layoutReactions;
    this.scrollviewCall = scrollviewCall;
    this.simpleVideoView = simpleVideoView;
    this.textParticipantCount = textParticipantCount;
    this.textTimeStamp = textTimeStamp;
    this.videoCallingControls = videoCallingControls;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root. Root may be null, in which case
    // no parent layout params apply.
    return ViewDataBinding.<ActivityVideocallBinding>inflateInternal(inflater, R.layout.activity_videocall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityVideocallBinding>inflateInternal(inflater, R.layout.activity_videocall, null, false, component);
  }

  public static ActivityVideocallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideocallBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base type, so the result is cast to this layout's binding.
    return (ActivityVideocallBinding)bind(component, view, R.layout.activity_videocall);
  }
}
