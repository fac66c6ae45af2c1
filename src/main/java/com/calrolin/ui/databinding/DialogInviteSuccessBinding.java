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
 * Abstract base exposing the views of dialog_invite_success that the code uses.
 */
public abstract class DialogInviteSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textContent;

  protected DialogInviteSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textContent = textContent;
  }

  @NonNull
  public static DialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteSuccessBinding>inflateInternal(inflater, R.layout.dialog_invite_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteSuccessBinding>inflateInternal(inflater, R.layout.dialog_invite_success, null, false, component);
  }

  @NonNull
  public static DialogInviteSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteSuccessBinding)bind(component, view, R.layout.dialog_invite_success);
  }
}
