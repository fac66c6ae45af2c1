/*
 * Concrete binding for item_layout_recents_home_single. The constructor runs mapBindings over the
 * inflated tree into a six-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 5 hold
 * the avatar, action icon, username, subtitle and timestamp, in the order of sViewsWithIds. Those
 * views are then passed to the superclass in its parameter order. No variables or observable
 * fields are declared, so the rebind cycle is just a dirty flag. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings checks it, each while
 * synchronized on the instance.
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

public class ItemLayoutRecentsHomeSingleBindingImpl extends ItemLayoutRecentsHomeSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root. Five ids plus the root give the
        // array size of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.imageAvatarRecentSingleItem, 1);
        sViewsWithIds.put(R.id.imageActionRecentSingleItem, 2);
        sViewsWithIds.put(R.id.textUsernameRecentSingleItem, 3);
        sViewsWithIds.put(R.id.textActionSubTitleRecentSingleItem, 4);
        sViewsWithIds.put(R.id.textTimestampRecentSingleItem, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLayoutRecentsHomeSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutRecentsHomeSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first superclass argument, the action icon, comes from bindings[2], and the
        // second, the avatar, from bindings[1]. A changed slot number needs the matching cast
        // changed too.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Avatar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag and then lets setRootTag record this binding on the root, so bind
        // on that view returns it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the binding dirty so that the first rebind pass runs once after construction.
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
            // The layout declares no variables, so every id is accepted and the argument is
            // unused.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no property change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions update the views, so a rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
