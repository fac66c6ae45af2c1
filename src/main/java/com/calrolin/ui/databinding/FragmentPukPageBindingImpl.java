/*
 * Holds typed references to the views of fragment_puk_page: a title and a description text view,
 * six pin text views each paired with a border image view, a bluetoothPin container and a next
 * container. The public constructor collects every view in one tree walk through mapBindings, and
 * the private constructor passes the slots to the superclass constructor. The layout has no
 * variables or observed fields, so the dirty flag only records whether a requested rebind has run
 * yet.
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

public class FragmentPukPageBindingImpl extends FragmentPukPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 16. Sixteen ids plus the root
        // give the array size of 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.textDescription, 2);
        sViewsWithIds.put(R.id.bluetoothPin, 3);
        sViewsWithIds.put(R.id.pin1border, 4);
        sViewsWithIds.put(R.id.pin1, 5);
        sViewsWithIds.put(R.id.pin2border, 6);
        sViewsWithIds.put(R.id.pin2, 7);
        sViewsWithIds.put(R.id.pin3border, 8);
        sViewsWithIds.put(R.id.pin3, 9);
        sViewsWithIds.put(R.id.pin4border, 10);
        sViewsWithIds.put(R.id.pin4, 11);
        sViewsWithIds.put(R.id.pin5border, 12);
        sViewsWithIds.put(R.id.pin5, 13);
        sViewsWithIds.put(R.id.pin6border, 14);
        sViewsWithIds.put(R.id.pin6, 15);
        sViewsWithIds.put(R.id.next, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPukPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPukPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 comes first and
        // slots 2 and 1 come last. Each cast must match the view's type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (TextView) bindings[15]
            , (ImageView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root so
        // later lookups of that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set. Keeping only bit 0 still leaves a nonzero
                // value, which hasPendingBindings reports as pending.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flag. hasPendingBindings then
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
