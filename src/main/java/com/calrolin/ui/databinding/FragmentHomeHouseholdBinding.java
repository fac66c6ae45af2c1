/*
 * Abstract binding for the fragment_home_household layout. It holds its RecyclerView and household
 * name TextView and declares no bindable variables. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to deprecated overloads, which name
 * R.layout.fragment_home_household.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

public abstract class FragmentHomeHouseholdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textHouseholdName;

  /**
   * Both view fields are assigned once here, in the order the subclass passes them from its mapped
   * array.
   */
  protected FragmentHomeHouseholdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textHouseholdName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textHouseholdName = textHouseholdName;
  }

  @NonNull
  public static FragmentHomeHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The boolean follows LayoutInflater: when false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeHouseholdBinding>inflateInternal(inflater, R.layout.fragment_home_household, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give an unattached view.
    return ViewDataBinding.<FragmentHomeHouseholdBinding>inflateInternal(inflater, R.layout.fragment_home_household, null, false, component);
  }

  public static FragmentHomeHouseholdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeHouseholdBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of this layout; the result of the base bind is cast to this type.
    return (FragmentHomeHouseholdBinding)bind(component, view, R.layout.fragment_home_household);
  }
}
