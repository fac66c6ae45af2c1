/*
 * Concrete binding for item_invite_friend. mapBindings walks the tree into a seven-slot array: the
 * root takes slot 0, and the six child ids take slots 1 to 6 as registered in sViewsWithIds. The
 * superclass receives them in its own parameter order. Because the root is itself a public field,
 * there is no separate private root field, and its tag is cleared through itemMain. The layout has
 * no variables, so the rebind cycle only sets and clears mDirtyFlags under the instance lock.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemInviteFriendBindingImpl extends ItemInviteFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids fill slots 1 to 6, and slot 0 is taken by the root. The count of 7 passed to
        // mapBindings must equal the highest slot plus one.
        sViewsWithIds.put(R.id.imageProfile, 1);
        sViewsWithIds.put(R.id.textContactName, 2);
        sViewsWithIds.put(R.id.textMobile, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.textInvited, 5);
        sViewsWithIds.put(R.id.textInvite, 6);
    }

    public ItemInviteFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInviteFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is cast to ConstraintLayout and becomes itemMain. The other casts pick
        // slots by id: for example, textInvite is slot 6 and textInvited is slot 5.
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (CircleImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // itemMain is the root view, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.itemMain.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled rebind runs executeBindings.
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
            // No variables exist, so any id reports success and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is resetting the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
