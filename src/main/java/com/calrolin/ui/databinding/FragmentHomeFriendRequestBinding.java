/*
 * Abstract binding for the fragment_home_friend_request layout. It holds final references to the
 * layout's two groups, images and four text views, plus one bindable MainActivityViewModel
 * variable. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads give
 * R.layout.fragment_home_friend_request to ViewDataBinding, which returns the concrete subclass.
 * The subclass implements the setter and writes the protected field that the getter returns.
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
import com.calrolin.ui.main.MainActivityViewModel;
import com.calrolin.ui.views.avatar.Avatar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public view field is assigned once in the constructor, so the view a caller gets depends on
 * the order of the constructor's parameters, not on the layout's order.
 */
public abstract class FragmentHomeFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final Group groupMultipleFriendRequests;

  @NonNull
  public final Group groupSingleFriendRequest;

  @NonNull
  public final ImageView imageAcceptFriendRequest;

  @NonNull
  public final Avatar imageAvatarFriendRequest;

  @NonNull
  public final CircleImageView imageFriendRequestMultiple;

  @NonNull
  public final ConstraintLayout layoutFriendRequestHome;

  @NonNull
  public final TextView textFriendRequestMultiple;

  @NonNull
  public final TextView textFriendRequestName;

  @NonNull
  public final TextView textFriendRequestTitle;

  @NonNull
  public final TextView textSeeAll;

  /**
   * Protected so the subclass setter can write it. Marked Bindable so notifyPropertyChanged can
   * report a change to it.
   */
  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  /**
   * _localFieldCount reserves slots for observable values that the base class may watch. The
   * concrete subclass passes 1 for the friend-request LiveData.
   */
  protected FragmentHomeFriendRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupMultipleFriendRequests, Group groupSingleFriendRequest,
      ImageView imageAcceptFriendRequest, Avatar imageAvatarFriendRequest,
      CircleImageView imageFriendRequestMultiple, ConstraintLayout layoutFriendRequestHome,
      TextView textFriendRequestMultiple, TextView textFriendRequestName,
      TextView textFriendRequestTitle, TextView textSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMultipleFriendRequests = groupMultipleFriendRequests;
    this.groupSingleFriendRequest = groupSingleFriendRequest;
    this.imageAcceptFriendRequest = imageAcceptFriendRequest;
    this.imageAvatarFriendRequest = imageAvatarFriendRequest;
    this.imageFriendRequestMultiple = imageFriendRequestMultiple;
    this.layoutFriendRequestHome = layoutFriendRequestHome;
    this.textFriendRequestMultiple = textFriendRequestMultiple;
    this.textFriendRequestName = textFriendRequestName;
    this.textFriendRequestTitle = textFriendRequestTitle;
    this.textSeeAll = textSeeAll;
  }

  /**
   * The subclass implementation stores the model, marks it dirty and schedules a rebind, so the
   * title text is recomputed on the next pass.
   */
  public abstract void setMainActivityViewModel(@Nullable MainActivityViewModel mainActivityViewModel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters to the inflated view, as
   * LayoutInflater does.
   */
  @NonNull
  public static FragmentHomeFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding that the component
    // associates with it.
    return ViewDataBinding.<FragmentHomeFriendRequestBinding>inflateInternal(inflater, R.layout.fragment_home_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentHomeFriendRequestBinding>inflateInternal(inflater, R.layout.fragment_home_friend_request, null, false, component);
  }

  public static FragmentHomeFriendRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFriendRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_home_friend_request layout for the cast to
    // hold.
    return (FragmentHomeFriendRequestBinding)bind(component, view, R.layout.fragment_home_friend_request);
  }
}
