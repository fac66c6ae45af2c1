/*
 * Gives typed access to three views of the choose-friend row: the add-person icon, the row's
 * ConstraintLayout and the friend name text. It also provides static factories. The inflate and
 * bind methods without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads call inflateInternal, or the base bind, with this
 * layout's id. The field values come only from the protected constructor, which receives views
 * already found in the tree.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of item_choose_friend that the code uses.
 */
public abstract class ItemChooseFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAddPerson;

  @NonNull
  public final ConstraintLayout itemMain;

  @NonNull
  public final TextView textFriendName;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and
   * ItemChooseFriendBindingImpl passes 0.
   */
  protected ItemChooseFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAddPerson, ConstraintLayout itemMain, TextView textFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAddPerson = imageAddPerson;
    this.itemMain = itemMain;
    this.textFriendName = textFriendName;
  }

  @NonNull
  public static ItemChooseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseFriendBinding>inflateInternal(inflater, R.layout.item_choose_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row is inflated detached, for callers
    // that add it to a container themselves.
    return ViewDataBinding.<ItemChooseFriendBinding>inflateInternal(inflater, R.layout.item_choose_friend, null, false, component);
  }

  @NonNull
  public static ItemChooseFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseFriendBinding)bind(component, view, R.layout.item_choose_friend);
  }
}
