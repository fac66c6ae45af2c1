/*
 * Gives typed access to the four views of the item_friend_request layout: an avatar, a name label
 * and two tappable views. Static factories either inflate that layout or attach to a view that is
 * already inflated. Each overload without a component passes DataBindingUtil's default component
 * to the overload that takes one. Those overloads call ViewDataBinding.inflateInternal with this
 * layout id, so a maintainer changing the layout id must change it in all three places.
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

public abstract class ItemFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final Avatar avatarUser;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View viewAccept;

  @NonNull
  public final View viewIgnore;

  /**
   * Protected, so instances are built by the concrete subclass, which supplies the views it found.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ItemFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Avatar avatarUser, TextView textName, View viewAccept, View viewIgnore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarUser = avatarUser;
    this.textName = textName;
    this.viewAccept = viewAccept;
    this.viewIgnore = viewIgnore;
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and with
    // false root only supplies layout params.
    return ViewDataBinding.<ItemFriendRequestBinding>inflateInternal(inflater, R.layout.item_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ItemFriendRequestBinding>inflateInternal(inflater, R.layout.item_friend_request, null, false, component);
  }

  public static ItemFriendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for this existing view against item_friend_request,
    // and the result is cast to this type.
    return (ItemFriendRequestBinding)bind(component, view, R.layout.item_friend_request);
  }
}
