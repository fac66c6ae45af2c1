/*
 * Gives typed access to the two text views of one shared-group row, the group name and the member
 * count, and provides static factories that build the binding. Each factory without a component
 * argument forwards to its twin, passing DataBindingUtil's default component. The twins call
 * inflateInternal with this row's layout id, while bind wraps a view that is already inflated. A
 * concrete subclass supplies the two views through the protected constructor.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of item_contact_details_shared_groups that the code uses.
 */
public abstract class ItemContactDetailsSharedGroupsBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final TextView groupName;

  /**
   * Stores the views exactly as passed. The subclass decides which slot of its binding array feeds
   * each parameter, so their order here matters to it.
   */
  protected ItemContactDetailsSharedGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView groupMemberCount, TextView groupName) {
    // _localFieldCount is the number of observable fields the base class tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberCount = groupMemberCount;
    this.groupName = groupName;
  }

  @NonNull
  public static ItemContactDetailsSharedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that callers do not have to choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactDetailsSharedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row's layout into root, attaching it only when attachToRoot is true. The
    // explicit type argument types the returned binding.
    return ViewDataBinding.<ItemContactDetailsSharedGroupsBinding>inflateInternal(inflater, R.layout.item_contact_details_shared_groups, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactDetailsSharedGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactDetailsSharedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated detached, so no parent layout params apply
    // until it is added to a container.
    return ViewDataBinding.<ItemContactDetailsSharedGroupsBinding>inflateInternal(inflater, R.layout.item_contact_details_shared_groups, null, false, component);
  }

  @NonNull
  public static ItemContactDetailsSharedGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactDetailsSharedGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id over an existing view. The cast
    // assumes the view came from this row's layout.
    return (ItemContactDetailsSharedGroupsBinding)bind(component, view, R.layout.item_contact_details_shared_groups);
  }
}
