/*
 * Concrete binding for item_avatar_name_bottom that finds five child views by id in one pass and
 * hands them to the parent's fields, keeping the outer root privately because the parent has no
 * field for it. Slot numbers come from the static id table, with slot 0 always the root. Nothing
 * in the layout is bound, so invalidateAll, requestRebind and executeBindings only set and clear
 * one dirty bit.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calrolin.ui.R;

public class ItemAvatarNameBottomBindingImpl extends ItemAvatarNameBottomBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Five child ids take slots 1 to 5, leaving slot 0 for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layoutWrapper, 1);
    sViewsWithIds.put(R.id.imageFocusColor, 2);
    sViewsWithIds.put(R.id.imageAvatar, 3);
    sViewsWithIds.put(R.id.imageRemoveSelected, 4);
    sViewsWithIds.put(R.id.textName, 5);
  }

  /**
   * The outer root, separate from the public layoutWrapper; kept because the parent exposes no
   * root field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemAvatarNameBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 6 is the five id slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAvatarNameBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order while slots follow the table: imageAvatar is
    // slot 3, imageFocusColor slot 2, and layoutWrapper slot 1, not the root.
    super(bindingComponent, root, 0
        , (com.calrolin.ui.views.avatar.Avatar) bindings[3]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the inflation tag on the root before setRootTag records this binding there.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough; the all-ones initial value is replaced during construction.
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
    // Every variable id is reported as set and the value is ignored, since the layout declares
    // none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero fields are observed, so no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass writes no view and only resets the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
