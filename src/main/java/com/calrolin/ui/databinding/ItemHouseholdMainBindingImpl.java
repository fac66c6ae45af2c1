/*
 * Concrete binding for item_household_main. The constructor uses mapBindings to fill a five-slot
 * array: slot 0 holds the root ConstraintLayout, and viewBackground, imageAvatar,
 * imageContactStatus and textDisplayAlias take slots 1 to 4, in the order set in sViewsWithIds.
 * The superclass receives these views in its own parameter order. With no variables or observable
 * fields, the binding keeps only a dirty flag. invalidateAll raises it and schedules a rebind,
 * executeBindings lowers it, and hasPendingBindings reads it, always under the instance lock.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;
import com.calrolin.ui.views.avatar.Avatar;

public class ItemHouseholdMainBindingImpl extends ItemHouseholdMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The background is registered first and takes slot 1, so it is passed last to the
        // superclass. Slot numbers and the casts must change together.
        sViewsWithIds.put(R.id.viewBackground, 1);
        sViewsWithIds.put(R.id.imageAvatar, 2);
        sViewsWithIds.put(R.id.imageContactStatus, 3);
        sViewsWithIds.put(R.id.textDisplayAlias, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHouseholdMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHouseholdMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: imageAvatar is read from bindings[2] and viewBackground from bindings[1],
        // matching the ids put into sViewsWithIds.
        super(bindingComponent, root, 0
            , (Avatar) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the root's tag, then setRootTag records this binding on the root view so a later
        // bind on the same view can retrieve it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty so that one rebind runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // With no declared variables, every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no tracked fields, so no change notification ever makes the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is copied into the views, so the rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
