/*
 * Builds the concrete binding for fragment_intro_page: one mapBindings pass finds the root and six
 * id-bearing views, which are cast and handed to the abstract parent. A single dirty-flag word,
 * guarded by this object's monitor, tracks whether a rebind is pending. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. No variables
 * or expressions are bound, so setVariable, onFieldChange and executeBindings perform no view
 * updates; only the flag bookkeeping has any effect.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public class FragmentIntroPageBindingImpl extends FragmentIntroPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 belongs to the root, so
   * ids start at 1 and the highest slot, 6, plus one gives the count 7 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.textDescription, 3);
    sViewsWithIds.put(R.id.next, 4);
    sViewsWithIds.put(R.id.qrcode, 5);
    sViewsWithIds.put(R.id.orText, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 and
   * executeBindings later drops it to 0.
   */
  private long dirtyFlags = -1L;
  public FragmentIntroPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's view tree once and returns a 7-element array indexed by the
    // slots in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentIntroPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: header is slot 1 but next is slot
    // 4 and orText slot 6, so changing the map means changing these indices too.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Keeps the layout tag on the root view, the tag the library uses to tell which layout a view
    // tree belongs to.
    this.rootLayout.setTag("layout/fragment_intro_page_0");
    // Attaches this binding to the root view so a later lookup from that view finds this same
    // instance.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Called after the lock is released; requestRebind schedules the pass rather than updating
    // views inside the synchronized block.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags; there are no expressions whose views would need updating.
      this.dirtyFlags = 0;
    }
  }
}
