/*
 * Concrete binding for fragment_people_tab: one mapBindings walk fills an 8-slot array with the
 * root and seven id-bearing views, which are cast into the parent's fields. A synchronized
 * dirty-flag word tracks pending work; invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. No variables or expressions are bound, so setVariable, onFieldChange
 * and executeBindings cause no view changes, and hasPendingBindings reports only the flag.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public class FragmentPeopleTabBindingImpl extends FragmentPeopleTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 7 in layout order, from scrollContacts through textAddFriendsDescription; with slot
   * 0 for the root, mapBindings needs a size of 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollContacts, 1);
    sViewsWithIds.put(R.id.favorites, 2);
    sViewsWithIds.put(R.id.recyclerContactsVideoCall, 3);
    sViewsWithIds.put(R.id.groupAddFriends, 4);
    sViewsWithIds.put(R.id.imageAddFriends, 5);
    sViewsWithIds.put(R.id.textAddFriendsTitle, 6);
    sViewsWithIds.put(R.id.textAddFriendsDescription, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * All bits set at first so the binding reads as pending; the constructor then narrows it to 0x1.
   */
  private long dirtyFlags = -1L;
  public FragmentPeopleTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Returns the 8-element array indexed by the slots above, unpacked by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentPeopleTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow the parent's alphabetical parameter order, not slot order: favorites is slot
    // 2, scrollContacts slot 1, and the two texts are swapped (description 7, title 6). Editing
    // the id map means editing these indices too.
    super(bindingComponent, root, 0
        , (com.calrolin.ui.views.favourites.FavouritesView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.leanback.widget.VerticalGridView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // Throws ClassCastException if the layout's top element stops being a ConstraintLayout.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Ties this binding to the root view for later lookup from that view.
    setRootTag(root);
    // Leaves a first pass scheduled and the flag at 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Runs after the monitor is released; only the flag write is guarded.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero, including the initial -1, means executeBindings has not yet run since the last
      // invalidation.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is reported as accepted even though no variable is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing ever triggers a rebind this way.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass only resets the flag; no view receives a value.
      this.dirtyFlags = 0;
    }
  }
}
