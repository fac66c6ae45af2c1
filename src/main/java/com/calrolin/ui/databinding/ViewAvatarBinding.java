/*
 * Exposes the picture and name views of the view_avatar layout as typed fields, and supplies
 * factories that inflate that layout or bind to an existing root. Each path passes
 * R.layout.view_avatar to ViewDataBinding, which creates the concrete binding for that id. The
 * deprecated overloads accept an explicit component, and the others supply DataBindingUtil's
 * default.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.view_avatar: a picture and a name.
 */
public abstract class ViewAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageProfilePicture;

  @NonNull
  public final TextView textDisplayName;

  protected ViewAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageProfilePicture, TextView textDisplayName) {
    // _localFieldCount tells the superclass how many observable fields this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfilePicture = imageProfilePicture;
    this.textDisplayName = textDisplayName;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_avatar under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewAvatarBinding>inflateInternal(inflater, R.layout.view_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the result is detached and inflated without parent layout parameters.
    return ViewDataBinding.<ViewAvatarBinding>inflateInternal(inflater, R.layout.view_avatar, null, false, component);
  }

  public static ViewAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_avatar layout for this cast to hold.
    return (ViewAvatarBinding)bind(component, view, R.layout.view_avatar);
  }
}
