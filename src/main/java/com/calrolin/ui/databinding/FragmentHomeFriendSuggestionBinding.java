/*
 * Abstract binding for the fragment_home_friend_suggestion layout. It holds final references to
 * its groups, avatar, images and text views, plus one bindable FriendSuggestionHomeViewModel. The
 * inflate and bind overloads without a component argument supply DataBindingUtil's default
 * component and delegate to deprecated overloads. Those overloads name
 * R.layout.fragment_home_friend_suggestion so ViewDataBinding can build the concrete subclass. The
 * subclass implements the setter; the getter returns the protected field that the setter writes.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;
import com.calrolin.ui.home.components.friendsuggestion.FriendSuggestionHomeViewModel;
import com.calrolin.ui.views.avatar.Avatar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are assigned once in the constructor, so which view each name holds is set by the
 * constructor's parameter order as the subclass passes its mapped array.
 */
public abstract class FragmentHomeFriendSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final Group groupMultipleFriendSuggestions;

  @NonNull
  public final Group groupSingleFriendSuggestion;

  @NonNull
  public final ImageView imageAcceptFriendRequest;

  @NonNull
  public final Avatar imageAvatarFriendSuggestion;

  @NonNull
  public final CircleImageView imageFriendSuggestionIcon;

  @NonNull
  public final ConstraintLayout layoutHomeFriendSuggestion;

  @NonNull
  public final TextView textFriendSuggestionMultiple;

  @NonNull
  public final TextView textFriendSuggestionName;

  @NonNull
  public final TextView textFriendSuggestionTitle;

  @NonNull
  public final TextView textSeeAll;

  /**
   * Protected so the subclass setter can store it. Bindable marks it as a property that listeners
   * may be notified about.
   */
  @Bindable
  protected FriendSuggestionHomeViewModel mFriendSuggestionHomeViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed values. The concrete subclass passes
   * 0, so nothing here is observed.
   */
  protected FragmentHomeFriendSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupMultipleFriendSuggestions, Group groupSingleFriendSuggestion,
      ImageView imageAcceptFriendRequest, Avatar imageAvatarFriendSuggestion,
      CircleImageView imageFriendSuggestionIcon, ConstraintLayout layoutHomeFriendSuggestion,
      TextView textFriendSuggestionMultiple, TextView textFriendSuggestionName,
      TextView textFriendSuggestionTitle, TextView textSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMultipleFriendSuggestions = groupMultipleFriendSuggestions;
    this.groupSingleFriendSuggestion = groupSingleFriendSuggestion;
    this.imageAcceptFriendRequest = imageAcceptFriendRequest;
    this.imageAvatarFriendSuggestion = imageAvatarFriendSuggestion;
    this.imageFriendSuggestionIcon = imageFriendSuggestionIcon;
    this.layoutHomeFriendSuggestion = layoutHomeFriendSuggestion;
    this.textFriendSuggestionMultiple = textFriendSuggestionMultiple;
    this.textFriendSuggestionName = textFriendSuggestionName;
    this.textFriendSuggestionTitle = textFriendSuggestionTitle;
    this.textSeeAll = textSeeAll;
  }

  /**
   * The implementation only stores the model and schedules no rebind, so setting it alone does not
   * refresh any view.
   */
  public abstract void setFriendSuggestionHomeViewModel(@Nullable FriendSuggestionHomeViewModel friendSuggestionHomeViewModel);

  @Nullable
  public FriendSuggestionHomeViewModel getFriendSuggestionHomeViewModel() {
    return mFriendSuggestionHomeViewModel;
  }

  /**
   * The attachToRoot flag follows LayoutInflater: when false, root only contributes layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete type comes from inflateInternal, which maps this layout id to its binding
    // class.
    return ViewDataBinding.<FragmentHomeFriendSuggestionBinding>inflateInternal(inflater, R.layout.fragment_home_friend_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFriendSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new view hierarchy is returned unattached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentHomeFriendSuggestionBinding>inflateInternal(inflater, R.layout.fragment_home_friend_suggestion, null, false, component);
  }

  public static FragmentHomeFriendSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFriendSuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, otherwise the base bind cannot produce
    // this binding type for the cast.
    return (FragmentHomeFriendSuggestionBinding)bind(component, view, R.layout.fragment_home_friend_suggestion);
  }
}
