/*
 * Binds fragment_home's thirteen views and tracks whether a rebind is pending. The public
 * constructor has mapBindings fill a thirteen-slot array through sViewsWithIds. The private
 * constructor casts each slot into the base's parameter order. The root at slot 0 has an id and is
 * exposed as layoutHomeRoot, so no separate root field exists. invalidateAll sets the one dirty
 * bit and requests a rebind, executeBindings clears it, and all flag access is done under the
 * instance lock.
 */
package com.calrolin.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;
import com.calrolin.ui.views.recent_card.RecentCard;
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText;

/**
 * No variables or observable fields are bound; the class only maps views and keeps the
 * pending-rebind flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 go to the id views; the root takes slot 0 without an entry here.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.textWelcomeMessage, 2);
        sViewsWithIds.put(R.id.layoutRoundButtons, 3);
        sViewsWithIds.put(R.id.buttonStartVideoCall, 4);
        sViewsWithIds.put(R.id.buttonStartVideoMessage, 5);
        sViewsWithIds.put(R.id.buttonStartShareMedia, 6);
        sViewsWithIds.put(R.id.ongoingCallRecyclerView, 7);
        sViewsWithIds.put(R.id.textRecentLabel, 8);
        sViewsWithIds.put(R.id.recentVideoCalls, 9);
        sViewsWithIds.put(R.id.recentVideoMessages, 10);
        sViewsWithIds.put(R.id.recentSharedMedia, 11);
        sViewsWithIds.put(R.id.emptySpaceBottomScrollView, 12);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve mapped views, so the count must rise with any new
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by parameter: buttonStartShareMedia 6, buttonStartVideoCall 4,
        // buttonStartVideoMessage 5, spacer 12, root 0, button row 3, ongoing calls 7, shared
        // media 11, video calls 9, video messages 10, scroll view 1, label 8, welcome text 2.
        super(bindingComponent, root, 0
            , (RoundButtonWithIconAndText) bindings[6]
            , (RoundButtonWithIconAndText) bindings[4]
            , (RoundButtonWithIconAndText) bindings[5]
            , (View) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[7]
            , (RecentCard) bindings[11]
            , (RecentCard) bindings[9]
            , (RecentCard) bindings[10]
            , (ScrollView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // layoutHomeRoot is slot 0, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.layoutHomeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true; no variable value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so binding only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
