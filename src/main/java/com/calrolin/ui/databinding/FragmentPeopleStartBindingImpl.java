/*
 * Implements the fragment_people_start binding: a single mapBindings pass yields the root plus the
 * tab layout and pager, which go to the parent in slot order 1 then 2. A synchronized dirty-flag
 * word records pending work; invalidateAll sets it and requests a rebind, and executeBindings
 * resets it. With no variables or expressions, setVariable, onFieldChange and executeBindings
 * never touch a view.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public class FragmentPeopleStartBindingImpl extends FragmentPeopleStartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only two ids are mapped, to slots 1 and 2; slot 0 is the root, so the array size passed below
   * is 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Begins as -1 so the binding counts as pending before the constructor runs invalidateAll.
   */
  private long dirtyFlags = -1L;
  public FragmentPeopleStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The tree walk returns a 3-element array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPeopleStartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here the parameter order and slot order agree: tabLayout is slot 1 and viewPager slot 2.
    super(bindingComponent, root, 0
        , (androidx.leanback.tab.LeanbackTabLayout) bindings[1]
        , (androidx.leanback.tab.LeanbackViewPager) bindings[2]
        );
    // The cast assumes the layout's top element is a ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be found from that view later.
    setRootTag(root);
    // Sets the flag to 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // The request happens after leaving the monitor, so the lock is held only while the flag
    // changes.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or the last invalidateAll until executeBindings has reset the flag.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as handled although nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means a field change never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the only work, since no view values are computed.
      this.dirtyFlags = 0;
    }
  }
}
