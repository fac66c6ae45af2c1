/*
 * Gives typed access to four views of fragment_group_choose_friends: a search field, two lists and
 * a placeholder image. The fields are final and are set once through the protected constructor,
 * which a subclass calls with views already cast from its bindings array. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that was already
 * inflated from this layout.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of fragment_group_choose_friends that the code uses.
 */
public abstract class FragmentGroupChooseFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePlaceHolder;

  @NonNull
  public final RecyclerView recyclerFriends;

  @NonNull
  public final RecyclerView recyclerSelectedFriends;

  @NonNull
  public final SearchView searchFriends;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  protected FragmentGroupChooseFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePlaceHolder, RecyclerView recyclerFriends,
      RecyclerView recyclerSelectedFriends, SearchView searchFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePlaceHolder = imagePlaceHolder;
    this.recyclerFriends = recyclerFriends;
    this.recyclerSelectedFriends = recyclerSelectedFriends;
    this.searchFriends = searchFriends;
  }

  @NonNull
  public static FragmentGroupChooseFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and with attachToRoot true the new
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupChooseFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating by layout id is what yields this binding type rather than a bare view.
    return ViewDataBinding.<FragmentGroupChooseFriendsBinding>inflateInternal(inflater, R.layout.fragment_group_choose_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupChooseFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupChooseFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the caller to add the returned root view.
    return ViewDataBinding.<FragmentGroupChooseFriendsBinding>inflateInternal(inflater, R.layout.fragment_group_choose_friends, null, false, component);
  }

  @NonNull
  public static FragmentGroupChooseFriendsBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_group_choose_friends hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupChooseFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a binding of this type.
    return (FragmentGroupChooseFriendsBinding)bind(component, view, R.layout.fragment_group_choose_friends);
  }
}
