/*
 * Concrete binding for fragment_household that maps a 5-slot array and wires in one included
 * item_household_main layout. Slot 0 is the root, slot 1 the include, and slots 2–4 the views with
 * ids; the private constructor casts them into the parent's fields. The layout has no variables,
 * so executeBindings only clears the mask and runs the include. Invalidation, pending checks and
 * the lifecycle owner are passed down to the include, and a whole-binding change in the include
 * sets bit 0.
 */
package com.calrolin.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHouseholdBindingImpl extends FragmentHouseholdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers all 5 slots. setIncludes(0, …) records the include as a child of the
        // root, placed in slot 1 and inflated from item_household_main.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_household_main"},
            new int[] {1},
            new int[] {com.calrolin.ui.R.layout.item_household_main});
        // The ids take slots 2–4, after the root and the include. These numbers must match the
        // indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrolin.ui.R.id.divider3, 2);
        sViewsWithIds.put(com.calrolin.ui.R.id.recyclerViewHouseHold, 3);
        sViewsWithIds.put(com.calrolin.ui.R.id.emptySpaceBottomHousehold, 4);
    }

    public FragmentHouseholdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHouseholdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the include, matching the single case in onFieldChange.
        // Slot 2 is divider3, slot 4 emptySpaceBottomHousehold and slot 3 the RecyclerView.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (com.calrolin.ui.databinding.ItemHouseholdMainBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the include as contained, so that its changes reach onFieldChange.
        setContainedBinding(this.itemHouseholdMain);
        // Clears the root's tag before setRootTag stores this binding on it.
        this.layoutHouseholdFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which belongs to no field and only forces a pass. The include
                // keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        itemHouseholdMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this mask is non-zero or if the include still has pending work of its own.
        if (itemHouseholdMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns true and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so observation inside it follows this binding's
        // lifecycle.
        itemHouseholdMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHouseholdMain((com.calrolin.ui.databinding.ItemHouseholdMainBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeItemHouseholdMain(com.calrolin.ui.databinding.ItemHouseholdMainBinding ItemHouseholdMain, int fieldId) {
        // Other field ids return false and leave the mask as it is. The OR keeps a pending 0x2
        // set, which gives 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include runs, so a change reported during the pass
            // sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Applies the include's pending work immediately as part of this pass.
        executeBindingsOn(itemHouseholdMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHouseholdMain
        flag 1 (0x2L): null
    flag mapping end*/
}
