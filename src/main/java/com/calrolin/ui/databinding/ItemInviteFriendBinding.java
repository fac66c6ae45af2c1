/*
 * Typed access to the item_invite_friend layout: a circular profile image, contact name and mobile
 * labels, two invite-state labels and a constraint Barrier. Here the root ConstraintLayout has an
 * id and is exposed as itemMain, unlike layouts that keep their root private. The inflate
 * overloads without a component use DataBindingUtil's default component and forward to the
 * overloads that call inflateInternal with this layout id. bind attaches to an existing view. The
 * constructor stores every view once in a final field.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CircleImageView imageProfile;

  /**
   * itemMain is the layout's root view, the same view the binding's root refers to.
   */
  @NonNull
  public final ConstraintLayout itemMain;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textInvite;

  @NonNull
  public final TextView textInvited;

  @NonNull
  public final TextView textMobile;

  /**
   * The argument order is fixed by the subclass's casts from its slot array, so reordering
   * parameters requires matching changes there.
   */
  protected ItemInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CircleImageView imageProfile, ConstraintLayout itemMain,
      TextView textContactName, TextView textInvite, TextView textInvited, TextView textMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageProfile = imageProfile;
    this.itemMain = itemMain;
    this.textContactName = textContactName;
    this.textInvite = textInvite;
    this.textInvited = textInvited;
    this.textMobile = textMobile;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root immediately; with false, root only
    // provides layout params.
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and is not attached.
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, null, false, component);
  }

  public static ItemInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_invite_friend, because the lookup is keyed
    // on that layout id.
    return (ItemInviteFriendBinding)bind(component, view, R.layout.item_invite_friend);
  }
}
