/*
 * Concrete binding for item_action_card that finds every view by id in one pass over the inflated
 * tree and hands them to the parent's fields. The static table gives each id a slot in the array
 * that mapBindings fills, slot 0 being the root, and the private constructor casts each slot to
 * its field type. The layout binds no variables or observables, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears one dirty bit.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.calrolin.ui.R;

public class ItemActionCardBindingImpl extends ItemActionCardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots for mapBindings; slot 0 is kept for the root, so the twelve ids
   * take slots 1 to 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewBackgroundActionCard, 1);
    sViewsWithIds.put(R.id.viewAction1, 2);
    sViewsWithIds.put(R.id.viewAction2, 3);
    sViewsWithIds.put(R.id.viewAction3, 4);
    sViewsWithIds.put(R.id.imageAvatar, 5);
    sViewsWithIds.put(R.id.textTitle, 6);
    sViewsWithIds.put(R.id.textSubTitle, 7);
    sViewsWithIds.put(R.id.textTimestamp, 8);
    sViewsWithIds.put(R.id.iconAction, 9);
    sViewsWithIds.put(R.id.roundButtonWithIconAndText, 10);
    sViewsWithIds.put(R.id.roundButtonWithIconAndText2, 11);
    sViewsWithIds.put(R.id.roundButtonWithIconAndText3, 12);
  }

  public ItemActionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 13 is the twelve id slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemActionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: iconAction takes bindings[9] because the table maps
    // R.id.iconAction to 9, and constraintLayout takes slot 0, the root. A view whose class does
    // not match its cast fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (android.widget.ImageView) bindings[9]
        , (com.calrolin.ui.views.avatar.Avatar) bindings[5]
        , (com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText) bindings[10]
        , (com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText) bindings[11]
        , (com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[1]
        );
    // Clears the tag left on the root during inflation, then setRootTag stores this binding on the
    // root so DataBindingUtil.getBinding can return it.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which for this layout only clears the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing is bound; the field starts as all ones and this first
        // call narrows it to 1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same monitor that invalidateAll and executeBindings write under, so a flag
      // set on one thread is seen on another.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable ids belong to this layout, so every id is reported as set and the value is
    // dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable fields are registered, so no field change can ever request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to write to the views, a pass only clears the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
