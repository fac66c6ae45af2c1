/*
 * Gives typed access to fragment_group_confirm's group image, group name text and
 * confirmed-friends list. The three final fields are set once by the protected constructor. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and those
 * without a component use DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * hierarchy that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of fragment_group_confirm that the code uses.
 */
public abstract class FragmentGroupConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageGroupPic;

  @NonNull
  public final RecyclerView recyclerConfirmedFriends;

  @NonNull
  public final TextView textGroupName;

  /**
   * A subclass supplies the views already cast from its bindings array, plus the count of
   * observable fields it watches.
   */
  protected FragmentGroupConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageGroupPic, RecyclerView recyclerConfirmedFriends, TextView textGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGroupPic = imageGroupPic;
    this.recyclerConfirmedFriends = recyclerConfirmedFriends;
    this.textGroupName = textGroupName;
  }

  @NonNull
  public static FragmentGroupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_group_confirm and returns the binding created for that layout id.
    return ViewDataBinding.<FragmentGroupConfirmBinding>inflateInternal(inflater, R.layout.fragment_group_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching: the caller must add the returned root itself.
    return ViewDataBinding.<FragmentGroupConfirmBinding>inflateInternal(inflater, R.layout.fragment_group_confirm, null, false, component);
  }

  @NonNull
  public static FragmentGroupConfirmBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated fragment_group_confirm.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing a FragmentGroupConfirmBinding.
    return (FragmentGroupConfirmBinding)bind(component, view, R.layout.fragment_group_confirm);
  }
}
