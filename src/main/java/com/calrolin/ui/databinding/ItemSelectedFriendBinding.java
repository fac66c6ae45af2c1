/*
 * Gives typed access to four views of a selected-friend item: an Avatar, a remove ImageView and
 * two name text views, one of them named for the focused state. Static factories create the
 * binding: overloads without a component forward with DataBindingUtil's default component to
 * versions that call inflateInternal with this item's layout id. bind wraps a view that is already
 * inflated. The subclass passes the four views to the protected constructor in the order that the
 * fields are declared.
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
import com.calrolin.ui.views.avatar.Avatar;

/**
 * Abstract base exposing the views of item_selected_friend that the code uses.
 */
public abstract class ItemSelectedFriendBinding extends ViewDataBinding {
  @NonNull
  public final Avatar imageProfile;

  @NonNull
  public final ImageView imageRemove;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNameFocused;

  /**
   * The two name views are both TextViews. Passing them in the wrong order would raise no cast
   * error but would swap textName and textNameFocused.
   */
  protected ItemSelectedFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Avatar imageProfile, ImageView imageRemove, TextView textName, TextView textNameFocused) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfile = imageProfile;
    this.imageRemove = imageRemove;
    this.textName = textName;
    this.textNameFocused = textNameFocused;
  }

  @NonNull
  public static ItemSelectedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that callers give only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item under root, attaching it only when attachToRoot is true. The parent still
    // supplies layout params.
    return ViewDataBinding.<ItemSelectedFriendBinding>inflateInternal(inflater, R.layout.item_selected_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached item that has no parent layout params until it is
    // added to a container.
    return ViewDataBinding.<ItemSelectedFriendBinding>inflateInternal(inflater, R.layout.item_selected_friend, null, false, component);
  }

  @NonNull
  public static ItemSelectedFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of this layout over an existing view. The cast holds when the view was
    // inflated from this item's layout.
    return (ItemSelectedFriendBinding)bind(component, view, R.layout.item_selected_friend);
  }
}
