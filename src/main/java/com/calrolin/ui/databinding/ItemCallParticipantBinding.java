/*
 * Exposes the avatar and name views of the call participant row layout, and offers the static
 * entry points that create or attach such a binding. Each inflate overload either supplies the
 * default binding component or passes on a given one, and all of them end in inflateInternal with
 * this layout's resource id. bind does the same for a view that is already inflated. The two final
 * view fields are set only through the protected constructor.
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

public abstract class ItemCallParticipantBinding extends ViewDataBinding {
  @NonNull
  public final Avatar imageAvatar;

  @NonNull
  public final TextView textName;

  protected ItemCallParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Avatar imageAvatar, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.textName = textName;
  }

  @NonNull
  public static ItemCallParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallParticipantBinding>inflateInternal(inflater, R.layout.item_call_participant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached: the root is null and attachToRoot is
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCallParticipantBinding>inflateInternal(inflater, R.layout.item_call_participant, null, false, component);
  }

  public static ItemCallParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's result is cast to this type, so the view passed in must come from
    // item_call_participant.
    return (ItemCallParticipantBinding)bind(component, view, R.layout.item_call_participant);
  }
}
