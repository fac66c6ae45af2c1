/*
 * Fills the contact details binding: mapBindings scans the root once for the eight ids in
 * sViewsWithIds, with the root in slot 0. The private constructor casts each slot to the type the
 * base class expects and passes them in that class's parameter order. No view is bound to data, so
 * the dirty flag only marks that a first pass is due, and executeBindings clears it without
 * setting anything.
 */
package com.calrolin.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolin.ui.R;

public class FragmentContactDetailsBindingImpl extends FragmentContactDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These are array slots, not ids. The constructor passes them in a different order
        // (favorite 8, share media 7, video call 5, video message 6), so both places must change
        // together.
        sViewsWithIds.put(R.id.layoutContact, 1);
        sViewsWithIds.put(R.id.imageContactAvatar, 2);
        sViewsWithIds.put(R.id.textContactDisplayName, 3);
        sViewsWithIds.put(R.id.textContactType, 4);
        sViewsWithIds.put(R.id.buttonContactVideoCall, 5);
        sViewsWithIds.put(R.id.buttonContactVideoMessage, 6);
        sViewsWithIds.put(R.id.buttonContactShareMedia, 7);
        sViewsWithIds.put(R.id.buttonContactFavorite, 8);
    }

    public FragmentContactDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText) bindings[8]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText) bindings[7]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText) bindings[5]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.calrolin.ui.views.avatar.Avatar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is reached through the coordinatorLayout field because slot 0 went to the base
        // class, not to a private field.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and means a full bind.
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
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all this pass does, because no view reads data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
