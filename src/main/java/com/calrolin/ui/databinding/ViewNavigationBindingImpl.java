/*
 * Builds the navigation binding by collecting the LinearLayout root and five NavigationItem views
 * in one tree walk. The views are slotted in layout order, while the parent's constructor takes
 * them alphabetically, so each is picked by slot number. No data is bound. Rebind state is one
 * dirty flag under the instance lock, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;
import com.calrolin.ui.navigationbar.NavigationItem;

public class ViewNavigationBindingImpl extends ViewNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run home 1, people 2, watch 3, cloud 4 and settings 5; slot 0 is the root.
        sViewsWithIds.put(R.id.navigation_home, 1);
        sViewsWithIds.put(R.id.navigation_people, 2);
        sViewsWithIds.put(R.id.navigation_watch, 3);
        sViewsWithIds.put(R.id.navigation_cloud, 4);
        sViewsWithIds.put(R.id.navigation_settings, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five items listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is cloud, home, people, settings, watch, so the slots read 4, 1, 2, 5,
        // 3; for example navigationWatch comes from slot 3. A wrong slot would silently assign the
        // wrong tab, because every slot holds the same type. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (NavigationItem) bindings[4]
            , (NavigationItem) bindings[1]
            , (NavigationItem) bindings[2]
            , (NavigationItem) bindings[5]
            , (NavigationItem) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's inflation tag so setRootTag can store this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the whole binding.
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
        // With nothing observed, a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; the five items are left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
