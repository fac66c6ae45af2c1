/*
 * Typed access to the item_layout_recents_home_single layout, which holds an Avatar, an action
 * icon, and username, subtitle and timestamp labels. Callers build it with the static inflate
 * overloads or attach it to an existing view with bind. The overloads that lack a component
 * argument use DataBindingUtil's default component and forward to the overloads that call
 * inflateInternal with this layout id. The five view references are final and set only in the
 * protected constructor, which the concrete subclass calls after locating each view.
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

public abstract class ItemLayoutRecentsHomeSingleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageActionRecentSingleItem;

  @NonNull
  public final Avatar imageAvatarRecentSingleItem;

  @NonNull
  public final TextView textActionSubTitleRecentSingleItem;

  @NonNull
  public final TextView textTimestampRecentSingleItem;

  @NonNull
  public final TextView textUsernameRecentSingleItem;

  /**
   * Parameters run image, avatar, subtitle, timestamp and username. This order is not the order of
   * the slots in the subclass, so each cast there must match by id, not by position.
   */
  protected ItemLayoutRecentsHomeSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageActionRecentSingleItem, Avatar imageAvatarRecentSingleItem,
      TextView textActionSubTitleRecentSingleItem, TextView textTimestampRecentSingleItem,
      TextView textUsernameRecentSingleItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageActionRecentSingleItem = imageActionRecentSingleItem;
    this.imageAvatarRecentSingleItem = imageAvatarRecentSingleItem;
    this.textActionSubTitleRecentSingleItem = textActionSubTitleRecentSingleItem;
    this.textTimestampRecentSingleItem = textTimestampRecentSingleItem;
    this.textUsernameRecentSingleItem = textUsernameRecentSingleItem;
  }

  @NonNull
  public static ItemLayoutRecentsHomeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutRecentsHomeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes layout params from
    // it.
    return ViewDataBinding.<ItemLayoutRecentsHomeSingleBinding>inflateInternal(inflater, R.layout.item_layout_recents_home_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutRecentsHomeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutRecentsHomeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller adds the returned view where needed.
    return ViewDataBinding.<ItemLayoutRecentsHomeSingleBinding>inflateInternal(inflater, R.layout.item_layout_recents_home_single, null, false, component);
  }

  public static ItemLayoutRecentsHomeSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutRecentsHomeSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout id, and the cast assumes the view's layout produced this binding
    // type.
    return (ItemLayoutRecentsHomeSingleBinding)bind(component, view, R.layout.item_layout_recents_home_single);
  }
}
