/*
 * Concrete binding for the video-detail layout. mapBindings collects the root and ten id-tagged
 * views into an eleven-slot array, and the private constructor passes all eleven to the
 * superclass, with slot 0 becoming rootLayout. Without variables or observed fields,
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test mDirtyFlags.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public class FragmentWatchVideoDetailBindingImpl extends FragmentWatchVideoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids occupy slots 1 to 10, and the root is slot 0 with no entry, so mapBindings below
        // is sized 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageVideoCover, 1);
        sViewsWithIds.put(R.id.textVideoTitle, 2);
        sViewsWithIds.put(R.id.ratingBar, 3);
        sViewsWithIds.put(R.id.textRatingCount, 4);
        sViewsWithIds.put(R.id.textGenreDuration, 5);
        sViewsWithIds.put(R.id.textVideoDescription, 6);
        sViewsWithIds.put(R.id.textReadMore, 7);
        sViewsWithIds.put(R.id.buttonPlay, 8);
        sViewsWithIds.put(R.id.buttonPlayTrailer, 9);
        sViewsWithIds.put(R.id.buttonCoWatch, 10);
    }

    public FragmentWatchVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWatchVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: buttonCoWatch is slot 10 and the first argument, buttonPlay is slot 8,
        // buttonPlayTrailer is slot 9, and rootLayout takes slot 0, the root itself.
        super(bindingComponent, root, 0
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText) bindings[10]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText) bindings[8]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings; until that runs,
        // hasPendingBindings returns true.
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
        // No variables exist, so nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist because 0 was passed as the local field count, so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
