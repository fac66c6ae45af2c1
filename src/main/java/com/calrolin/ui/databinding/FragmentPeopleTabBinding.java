/*
 * Exposes the views of fragment_people_tab as typed fields: a FavouritesView, a constraint Group
 * with an image and two text views, a Leanback vertical grid and the NestedScrollView around them.
 * Static factories either inflate R.layout.fragment_people_tab or wrap an existing tree from it,
 * all through ViewDataBinding helpers. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward. FragmentPeopleTabBindingImpl fills the fields
 * via the protected constructor, so any change to the layout's ids must be matched there and here.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.calrolin.ui.R;
import com.calrolin.ui.views.favourites.FavouritesView;

public abstract class FragmentPeopleTabBinding extends ViewDataBinding {
  /**
   * The only field typed with a class from this codebase rather than the platform or a library.
   */
  @NonNull
  public final FavouritesView favorites;

  /**
   * groupAddFriends is a ConstraintLayout Group, so visibility set on it is applied to the views
   * it references in the layout.
   */
  @NonNull
  public final Group groupAddFriends;

  @NonNull
  public final ImageView imageAddFriends;

  @NonNull
  public final VerticalGridView recyclerContactsVideoCall;

  @NonNull
  public final NestedScrollView scrollContacts;

  @NonNull
  public final TextView textAddFriendsDescription;

  @NonNull
  public final TextView textAddFriendsTitle;

  /**
   * Subclasses must pass the seven views in this alphabetical-by-name order, which differs from
   * their slot numbers in the subclass's id map.
   */
  protected FragmentPeopleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FavouritesView favorites, Group groupAddFriends, ImageView imageAddFriends,
      VerticalGridView recyclerContactsVideoCall, NestedScrollView scrollContacts,
      TextView textAddFriendsDescription, TextView textAddFriendsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorites = favorites;
    this.groupAddFriends = groupAddFriends;
    this.imageAddFriends = imageAddFriends;
    this.recyclerContactsVideoCall = recyclerContactsVideoCall;
    this.scrollContacts = scrollContacts;
    this.textAddFriendsDescription = textAddFriendsDescription;
    this.textAddFriendsTitle = textAddFriendsTitle;
  }

  @NonNull
  public static FragmentPeopleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; passing false for attachToRoot leaves inserting the
    // tree into root to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed people-tab layout and returns the abstract binding type, hiding the
    // concrete subclass.
    return ViewDataBinding.<FragmentPeopleTabBinding>inflateInternal(inflater, R.layout.fragment_people_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it lacks container layout parameters until added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent plus a false attach flag yields a detached tree.
    return ViewDataBinding.<FragmentPeopleTabBinding>inflateInternal(inflater, R.layout.fragment_people_tab, null, false, component);
  }

  public static FragmentPeopleTabBinding bind(@NonNull View view) {
    // Use when the layout is already inflated and only typed references are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding class is created around the view.
    return (FragmentPeopleTabBinding)bind(component, view, R.layout.fragment_people_tab);
  }
}
