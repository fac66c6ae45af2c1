/*
 * Provides the concrete binding for fragment_invite_tab: it maps the root and three views in one
 * tree walk, casts them into the parent's fields and keeps a synchronized dirty-flag word.
 * invalidateAll raises the flag and asks for a rebind; executeBindings lowers it without updating
 * any view, because no variables or expressions are bound. hasPendingBindings simply reports
 * whether the flag is nonzero, and setVariable and onFieldChange do nothing.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public class FragmentInviteTabBindingImpl extends FragmentInviteTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 3 are taken by textHeader, searchContacts and recyclerContact; slot 0 is the root,
   * which is why mapBindings is told 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textHeader, 1);
    sViewsWithIds.put(R.id.searchContacts, 2);
    sViewsWithIds.put(R.id.recyclerContact, 3);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  /**
   * Initial all-ones value means pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;
  public FragmentInviteTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Produces the 4-slot array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentInviteTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // recyclerContact is slot 3 and textHeader slot 1: the casts follow the parent's alphabetical
    // parameter order, not slot order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.SearchView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // The root here is a CoordinatorLayout; if the layout's top element changes type this cast
    // throws ClassCastException.
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links this binding to the root view so later lookups from that view return it.
    setRootTag(root);
    // Leaves the binding dirty with a rebind scheduled right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags, including the initial -1, mean a pass is still due.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id, since this layout has nothing to store.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because no expressions exist.
      this.dirtyFlags = 0;
    }
  }
}
