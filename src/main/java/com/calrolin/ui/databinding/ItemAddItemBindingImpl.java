/*
 * Concrete binding for item_add_item that maps three ids to array slots, lets mapBindings fill the
 * array in one walk of the tree, and casts the slots into the parent's fields. Because the parent
 * exposes no root field, this class keeps the root in a private field of its own. The layout binds
 * nothing, so the dirty-flag methods only track the one empty pass scheduled by the constructor.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calrolin.ui.R;

public class ItemAddItemBindingImpl extends ItemAddItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Three ids take slots 1 to 3; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageAddIconBackground, 1);
    sViewsWithIds.put(R.id.imageAddIconForeground, 2);
    sViewsWithIds.put(R.id.text, 3);
  }

  /**
   * Holds the root because the abstract parent declares no field for it; it is not exposed.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 4 is the three id slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is always the root that mapBindings was given, cast here to ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the inflation tag before setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the pending pass scheduled by requestRebind.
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
    // Reports success for any variable id because the layout has no variables to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags only; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
