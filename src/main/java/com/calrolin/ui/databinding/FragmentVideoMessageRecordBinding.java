/*
 * Exposes eight views of fragment_video_message_record: a camera PreviewView, two round buttons
 * with icon and text, four text views and an image view. The constructor only stores the views it
 * receives. The static factories either inflate the layout or wrap a view already inflated from
 * it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads that call ViewDataBinding with the layout id.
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
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText;

public abstract class FragmentVideoMessageRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonFollow;

  @NonNull
  public final RoundButtonWithIconAndText buttonStartRecording;

  @NonNull
  public final RoundButtonWithIconAndText buttonStopRecording;

  @NonNull
  public final TextView cameraBlocked;

  @NonNull
  public final ImageView imageCircleCountDown;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView textCountDown;

  @NonNull
  public final TextView textRecordingPill;

  /**
   * The parameters arrive in the order declared here, and each is assigned to the field of the
   * same name. A subclass must pass its views in exactly this order.
   */
  protected FragmentVideoMessageRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonFollow, RoundButtonWithIconAndText buttonStartRecording,
      RoundButtonWithIconAndText buttonStopRecording, TextView cameraBlocked,
      ImageView imageCircleCountDown, PreviewView previewView, TextView textCountDown,
      TextView textRecordingPill) {
    // The local field count sizes the superclass table of observed fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFollow = buttonFollow;
    this.buttonStartRecording = buttonStartRecording;
    this.buttonStopRecording = buttonStopRecording;
    this.cameraBlocked = cameraBlocked;
    this.imageCircleCountDown = imageCircleCountDown;
    // previewView is the androidx.camera.view.PreviewView, which shows the camera preview inside
    // the layout.
    this.previewView = previewView;
    this.textCountDown = textCountDown;
    this.textRecordingPill = textRecordingPill;
  }

  @NonNull
  public static FragmentVideoMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when non-null, and the new view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentVideoMessageRecordBinding>inflateInternal(inflater, R.layout.fragment_video_message_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and the layout attributes on its root element
    // are not applied.
    return ViewDataBinding.<FragmentVideoMessageRecordBinding>inflateInternal(inflater, R.layout.fragment_video_message_record, null, false, component);
  }

  public static FragmentVideoMessageRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoMessageRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding is cast to this type, so the view must have been inflated from
    // fragment_video_message_record.
    return (FragmentVideoMessageRecordBinding)bind(component, view, R.layout.fragment_video_message_record);
  }
}
