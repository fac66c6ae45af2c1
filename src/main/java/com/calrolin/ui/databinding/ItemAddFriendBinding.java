/*
 * Typed view holder for the item_add_friend layout, exposing its root ConstraintLayout, a circular
 * profile image, a constraint barrier and three text views as final fields. A subclass fills the
 * fields once from views found by id. Static factories inflate R.layout.item_add_friend or wrap an
 * existing view through the data binding library, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it explicitly.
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

public abstract class ItemAddFriendBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing; it places views constrained to it against the outer edge of the views
   * it references.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Circular image from the de.hdodenhof CircleImageView library, not a platform widget.
   */
  @NonNull
  public final CircleImageView imageProfile;

  /**
   * Root of the layout, the view that getRoot() also returns.
   */
  @NonNull
  public final ConstraintLayout itemMain;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textRequested;

  /**
   * Called only by the generated subclass, which passes zero observable fields and the views in
   * this parameter order.
   */
  protected ItemAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CircleImageView imageProfile, ConstraintLayout itemMain, TextView textAdd,
      TextView textContactName, TextView textRequested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageProfile = imageProfile;
    this.itemMain = itemMain;
    this.textAdd = textAdd;
    this.textContactName = textContactName;
    this.textRequested = textRequested;
  }

  /**
   * With attachToRoot true, the item is added to root as soon as it is inflated; a RecyclerView
   * adapter would pass false and let the list attach it.
   */
  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddFriendBinding>inflateInternal(inflater, R.layout.item_add_friend, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from the item's root are not resolved until the
   * view is attached.
   */
  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddFriendBinding>inflateInternal(inflater, R.layout.item_add_friend, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from item_add_friend without inflating again.
   */
  @NonNull
  public static ItemAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding that the base bind returns.
    return (ItemAddFriendBinding)bind(component, view, R.layout.item_add_friend);
  }
}
