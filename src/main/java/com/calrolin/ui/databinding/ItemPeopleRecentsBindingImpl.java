/*
 * Holds the views of one recent-people row: the root ConstraintLayout and five children.
 * mapBindings places them in a six-slot array, and the private constructor reorders the slots into
 * the base class's parameter order. It then tags the root and calls invalidateAll. The dirty-flag
 * word is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, and no
 * view is written in a pass.
 */
package com.calrolin.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolin.ui.R;

/**
 * No variables. The root sits at index 0 and the views with ids at indexes 1 to 5.
 */
public class ItemPeopleRecentsBindingImpl extends ItemPeopleRecentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slots follow this list: circleImageView 1, contactNameTitle 2, actionSubTitle 3,
        // imageView 4 and timestampText 5. The constructor's indexes must stay in step with it.
        sViewsWithIds.put(R.id.circleImageView, 1);
        sViewsWithIds.put(R.id.contactNameTitle, 2);
        sViewsWithIds.put(R.id.actionSubTitle, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.timestampText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPeopleRecentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 holds the root at slot 0 and the five ids at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPeopleRecentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order, not slot order: actionSubTitle is slot 3,
        // circleImageView slot 1, contactNameTitle slot 2, imageView slot 4 and timestampText slot
        // 5. The three TextViews can be swapped with no cast error, so a wrong index would
        // silently put the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding so that later lookups
        // on the root find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last. It changes the flags from all ones to bit 0 and schedules the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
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
            // Clears the flags, and hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
