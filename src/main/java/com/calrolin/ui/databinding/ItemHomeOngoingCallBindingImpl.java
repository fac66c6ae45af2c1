/*
 * Concrete binding for item_home_ongoing_call. The constructor runs mapBindings with two slots:
 * slot 0 is the root ConstraintLayout and slot 1 is the card, as registered in sViewsWithIds. The
 * layout has no variables or observable fields, so the only state is mDirtyFlags. invalidateAll
 * sets the flag and requests a rebind, executeBindings resets it to zero, and hasPendingBindings
 * tests it. Each of these holds the instance lock while touching the flag.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;
import com.calrolin.ui.views.ongoing_call_card.OngoingCallCard;

public class ItemHomeOngoingCallBindingImpl extends ItemHomeOngoingCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card takes slot 1 because slot 0 is kept for the root. Adding another id requires
        // raising the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.cardOngoingCall, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHomeOngoingCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeOngoingCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the card from slot 1 to the superclass, where it becomes the public
        // cardOngoingCall field.
        super(bindingComponent, root, 0
            , (OngoingCallCard) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, which lets bind find
        // the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind pass runs and clears the flag.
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
        // The layout declares no variables, so any id is accepted and the argument is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing can request a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view property depends on bound
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
