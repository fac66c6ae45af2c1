/*
 * Gives callers typed access to five views of the activity_create_group layout through final
 * fields that the protected constructor sets once. The static inflate overloads inflate the
 * layout, and the bind overloads wrap a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component, so one setting covers every factory path.
 * The subclass does the view lookup and passes the views in.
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
import androidx.fragment.app.FragmentContainerView;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of activity_create_group that the code uses.
 */
public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCallFriends;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final FragmentContainerView navHostFragmentContainerMainActivity;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textNext;

  /**
   * Parameters follow the fields' alphabetical order, not the layout order, so a subclass must
   * pass each view in its matching position; ActivityCreateGroupBindingImpl does so from array
   * slots 5, 1, 4, 2 and 3.
   */
  protected ActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCallFriends, ImageView imageBack,
      FragmentContainerView navHostFragmentContainerMainActivity, TextView textCancel,
      TextView textNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallFriends = btnCallFriends;
    this.imageBack = imageBack;
    this.navHostFragmentContainerMainActivity = navHostFragmentContainerMainActivity;
    this.textCancel = textCancel;
    this.textNext = textNext;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers that never set one still get a binding; the component
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout into or beside root and returns its
    // binding, typed by the generic argument.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is not attached and the caller must add its root view to a
    // container itself.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View view) {
    // The returned binding's fields refer to views inside the given view, which must be the root
    // of an inflated activity_create_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateGroupBinding)bind(component, view, R.layout.activity_create_group);
  }
}
