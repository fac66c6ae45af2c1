/*
 * Exposes the RecyclerViewSharedGroups list of fragment_contact_details_shared_groups as a final
 * field, set once by a subclass constructor. The inflate overloads create the tree and the bind
 * overloads wrap an existing one. Both resolve the concrete subclass through the data binding
 * library by R.layout.fragment_contact_details_shared_groups, using DataBindingUtil's default
 * component when the caller passes none.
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

/**
 * Abstract base exposing the views of fragment_contact_details_shared_groups that the code uses.
 */
public abstract class FragmentContactDetailsSharedGroupsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RecyclerViewSharedGroups;

  /**
   * The subclass calls this with 0 local fields and the list it found under
   * R.id.RecyclerViewSharedGroups.
   */
  protected FragmentContactDetailsSharedGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView RecyclerViewSharedGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecyclerViewSharedGroups = RecyclerViewSharedGroups;
  }

  @NonNull
  public static FragmentContactDetailsSharedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the views stay detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsSharedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDetailsSharedGroupsBinding>inflateInternal(inflater, R.layout.fragment_contact_details_shared_groups, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailsSharedGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent at all, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsSharedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDetailsSharedGroupsBinding>inflateInternal(inflater, R.layout.fragment_contact_details_shared_groups, null, false, component);
  }

  @NonNull
  public static FragmentContactDetailsSharedGroupsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailsSharedGroupsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to a subclass of this type.
    return (FragmentContactDetailsSharedGroupsBinding)bind(component, view, R.layout.fragment_contact_details_shared_groups);
  }
}
