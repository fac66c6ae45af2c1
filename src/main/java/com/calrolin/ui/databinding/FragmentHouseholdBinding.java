/*
 * Abstract binding for the fragment_household layout, holding a divider, a spacer view, one nested
 * ItemHouseholdMainBinding, the root ConstraintLayout and a RecyclerView. All of them are assigned
 * once by the protected constructor. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.fragment_household, and the bind overloads call ViewDataBinding.bind with the same
 * id. The overloads without a component fetch DataBindingUtil.getDefaultComponent() and then call
 * the deprecated forms.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

public abstract class FragmentHouseholdBinding extends ViewDataBinding {
  @NonNull
  public final View divider3;

  @NonNull
  public final View emptySpaceBottomHousehold;

  /**
   * Binding of the included item_household_main layout. Views inside that include are reached
   * through this binding.
   */
  @NonNull
  public final ItemHouseholdMainBinding itemHouseholdMain;

  @NonNull
  public final ConstraintLayout layoutHouseholdFragment;

  /**
   * Only the view is held here; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewHouseHold;

  /**
   * The subclass passes 1 as _localFieldCount, the single observed slot used for
   * itemHouseholdMain.
   */
  protected FragmentHouseholdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider3, View emptySpaceBottomHousehold, ItemHouseholdMainBinding itemHouseholdMain,
      ConstraintLayout layoutHouseholdFragment, RecyclerView recyclerViewHouseHold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.emptySpaceBottomHousehold = emptySpaceBottomHousehold;
    this.itemHouseholdMain = itemHouseholdMain;
    this.layoutHouseholdFragment = layoutHouseholdFragment;
    this.recyclerViewHouseHold = recyclerViewHouseHold;
  }

  @NonNull
  public static FragmentHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, a non-null root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseholdBinding>inflateInternal(inflater, R.layout.fragment_household, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<FragmentHouseholdBinding>inflateInternal(inflater, R.layout.fragment_household, null, false, component);
  }

  @NonNull
  public static FragmentHouseholdBinding bind(@NonNull View view) {
    // Wraps an existing fragment_household view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHouseholdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHouseholdBinding)bind(component, view, R.layout.fragment_household);
  }
}
