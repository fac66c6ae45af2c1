/*
 * Gives typed access to the one RecyclerView in fragment_contact_details_group_members, plus
 * static ways to get a binding: inflate with or without a parent, or bind an existing view. The
 * overloads that take an explicit component are deprecated. The others pass DataBindingUtil's
 * default component to them, so every path ends in ViewDataBinding.inflateInternal or bind with
 * this layout id.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

public abstract class FragmentContactDetailsGroupMembersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentContactDetailsGroupMembersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the subclass passes the view it mapped into slot 1.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentContactDetailsGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root before it returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDetailsGroupMembersBinding>inflateInternal(inflater, R.layout.fragment_contact_details_group_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailsGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentContactDetailsGroupMembersBinding>inflateInternal(inflater, R.layout.fragment_contact_details_group_members, null, false, component);
  }

  @NonNull
  public static FragmentContactDetailsGroupMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailsGroupMembersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_contact_details_group_members.
    return (FragmentContactDetailsGroupMembersBinding)bind(component, view, R.layout.fragment_contact_details_group_members);
  }
}
