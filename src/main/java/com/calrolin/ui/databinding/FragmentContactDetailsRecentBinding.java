/*
 * Exposes the recyclerViewRecent list of fragment_contact_details_recent as a final field, set
 * once by a subclass constructor. The static inflate overloads create the view tree and the bind
 * overloads wrap one that exists. All of them pass R.layout.fragment_contact_details_recent to the
 * data binding library, which supplies the concrete subclass, and DataBindingUtil's default
 * component is used when none is given.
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
 * Abstract base exposing the views of fragment_contact_details_recent that the code uses.
 */
public abstract class FragmentContactDetailsRecentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewRecent;

  /**
   * This is the only view passed in; _localFieldCount comes as 0 from the subclass since no
   * observables are tracked.
   */
  protected FragmentContactDetailsRecentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRecent = recyclerViewRecent;
  }

  @NonNull
  public static FragmentContactDetailsRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot picks whether the views join root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDetailsRecentBinding>inflateInternal(inflater, R.layout.fragment_contact_details_recent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailsRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentContactDetailsRecentBinding>inflateInternal(inflater, R.layout.fragment_contact_details_recent, null, false, component);
  }

  @NonNull
  public static FragmentContactDetailsRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailsRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactDetailsRecentBinding)bind(component, view, R.layout.fragment_contact_details_recent);
  }
}
