/*
 * Defines the typed handle for activity_incoming_call, holding seven views as final fields: two
 * RoundButtonWithIconAndText buttons, an Avatar, a camera PreviewView, an ImageView and two
 * TextViews. The protected constructor stores them once. The static inflate overloads create the
 * view tree and the bind overloads attach to an existing one, and those without a component fall
 * back to DataBindingUtil's default. The concrete subclass does the lookup and passes each view in
 * the base's parameter order.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;
import com.calrolin.ui.views.avatar.Avatar;
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText;

public abstract class ActivityIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final RoundButtonWithIconAndText btnAccept;

  @NonNull
  public final RoundButtonWithIconAndText btnDecline;

  @NonNull
  public final Avatar imageAvatar;

  @NonNull
  public final ImageView imageCameraLidClosed;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView textCallInfo;

  @NonNull
  public final TextView textParticipantCount;

  /**
   * The parameters are ordered by field name, not by position in the layout, so the subclass reads
   * its slots out of sequence: 7, 6, 3, 2, 1, 4, 5.
   */
  protected ActivityIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButtonWithIconAndText btnAccept, RoundButtonWithIconAndText btnDecline,
      Avatar imageAvatar, ImageView imageCameraLidClosed, PreviewView previewView,
      TextView textCallInfo, TextView textParticipantCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.imageAvatar = imageAvatar;
    this.imageCameraLidClosed = imageCameraLidClosed;
    this.previewView = previewView;
    this.textCallInfo = textCallInfo;
    this.textParticipantCount = textParticipantCount;
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_incoming_call and returns its binding typed by
    // the generic argument; attachToRoot decides whether the view joins root.
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, null, false, component);
  }

  public static ActivityIncomingCallBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_incoming_call; no new views are created
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving the binding class for this layout id.
    return (ActivityIncomingCallBinding)bind(component, view, R.layout.activity_incoming_call);
  }
}
