/*
 * Concrete binding for item_add_friend that walks the inflated tree once, collecting views into an
 * array indexed by a static id table, then casts each slot into the parent's fields. No variables
 * or observables exist in the layout, so the dirty-flag methods only record whether the single
 * empty pass has run.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrolin.ui.R;

public class ItemAddFriendBindingImpl extends ItemAddFriendBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Five ids take slots 1 to 5; slot 0 is reserved for the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageProfile, 1);
    sViewsWithIds.put(R.id.textContactName, 2);
    sViewsWithIds.put(R.id.barrier, 3);
    sViewsWithIds.put(R.id.textRequested, 4);
    sViewsWithIds.put(R.id.textAdd, 5);
  }

  public ItemAddFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 6 is the five id slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAddFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the id table, not the parameter order: barrier is slot 3, textAdd slot 5, and
    // itemMain slot 0, the root.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Drops the inflation tag on itemMain before setRootTag records this binding on the root.
    this.itemMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks a pending pass; the all-ones initial value is overwritten here during
        // construction.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id without storing anything, since the layout declares none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only resets the flags; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
