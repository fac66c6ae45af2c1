/*
 * Fills the five view fields of FragmentStartCallOrMessageBinding from an inflated tree whose root
 * is a ConstraintLayout. mapBindings collects the root and the five id-keyed views into a six-slot
 * array in one walk, and the private constructor casts each slot to its field type. The root is
 * then tagged with this binding. There are no variables, so after the first invalidation every
 * pass just clears the dirty flag.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;
import com.calrolin.ui.views.favourites.FavouritesView;
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText;

public class FragmentStartCallOrMessageBindingImpl extends FragmentStartCallOrMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textStartVideoCallOrMessage, 1);
        sViewsWithIds.put(R.id.favorites, 2);
        sViewsWithIds.put(R.id.recyclerContactsVideoCall, 3);
        sViewsWithIds.put(R.id.recyclerSelectedFriends, 4);
        // There are six slots: the root at 0 plus these five ids at 1 to 5, which matches the size
        // passed to mapBindings.
        sViewsWithIds.put(R.id.btnStartVideoCallOrMessage, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentStartCallOrMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStartCallOrMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so slot 5 (the button) comes first
        // and slot 1 (the text view) comes last. A wrong cast here would throw ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (RoundButtonWithIconAndText) bindings[5]
            , (FavouritesView) bindings[2]
            , (RecyclerView) bindings[3]
            , (VerticalGridView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass. Until that pass runs, hasPendingBindings returns true.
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
        // Any variable id is accepted and nothing is kept, since the layout declares no variables.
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
            // No expressions exist, so resetting the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
