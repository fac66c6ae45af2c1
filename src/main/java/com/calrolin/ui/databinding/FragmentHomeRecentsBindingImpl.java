/*
 * Concrete binding for fragment_home_recents that looks up views by slot, wires in three included
 * item layouts and keeps a bitmask of pending work. The static tables tell mapBindings which slots
 * of a 14-entry array hold the root (0), the includes (1–3) and the views with ids (4–13); the
 * private constructor casts those slots into the parent's fields. The layout has no variables, so
 * a rebind only clears the mask and passes execution on to the includes. Invalidation, pending
 * checks and the lifecycle owner are forwarded to the includes as well. A whole-binding change in
 * an include sets that include's bit, which keeps hasPendingBindings true until executeBindings
 * runs.
 */
package com.calrolin.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeRecentsBindingImpl extends FragmentHomeRecentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to all 14 slots. setIncludes(0, …) records that the three includes
        // are children of slot 0, the root, that they fill slots 1, 2 and 3, and that each is
        // inflated from item_layout_recents_home_single.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_layout_recents_home_single", "item_layout_recents_home_single", "item_layout_recents_home_single"},
            new int[] {1, 2, 3},
            new int[] {com.calrolin.ui.R.layout.item_layout_recents_home_single, com.calrolin.ui.R.layout.item_layout_recents_home_single, com.calrolin.ui.R.layout.item_layout_recents_home_single});
        // Maps each view id to its slot, starting at 4 after the root and the includes. These
        // numbers must match the array indexes cast in the private constructor, or views would be
        // cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calrolin.ui.R.id.textView, 4);
        sViewsWithIds.put(com.calrolin.ui.R.id.groupMissedVideoCallsMultiple, 5);
        sViewsWithIds.put(com.calrolin.ui.R.id.iconMissedCalls, 6);
        sViewsWithIds.put(com.calrolin.ui.R.id.textVideoCallsMultiple, 7);
        sViewsWithIds.put(com.calrolin.ui.R.id.groupMissedVideoMessageMultiple, 8);
        sViewsWithIds.put(com.calrolin.ui.R.id.iconMissedMessages, 9);
        sViewsWithIds.put(com.calrolin.ui.R.id.textVideoMessageMultiple, 10);
        sViewsWithIds.put(com.calrolin.ui.R.id.groupSharedMediaMultiple, 11);
        sViewsWithIds.put(com.calrolin.ui.R.id.iconSharedMediaMultiple, 12);
        sViewsWithIds.put(com.calrolin.ui.R.id.textSharedMediaMultiple, 13);
    }

    public FragmentHomeRecentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the 14-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observed local field per include, matching localFieldId 0–2 in
        // onFieldChange. The slots do not follow field order: slot 3 becomes
        // includeSharedMediaSingle, slot 1 includeVideoCallSingle and slot 2
        // includeVideoMessageSingle.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.calrolin.ui.databinding.ItemLayoutRecentsHomeSingleBinding) bindings[3]
            , (com.calrolin.ui.databinding.ItemLayoutRecentsHomeSingleBinding) bindings[1]
            , (com.calrolin.ui.databinding.ItemLayoutRecentsHomeSingleBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Registers each include as contained by this binding, so that its changes can reach
        // onFieldChange here.
        setContainedBinding(this.includeSharedMediaSingle);
        setContainedBinding(this.includeVideoCallSingle);
        setContainedBinding(this.includeVideoMessageSingle);
        // Clears the tag on the root ConstraintLayout before setRootTag stores this binding on the
        // root view.
        this.layoutRecentsHome.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings for this binding and
        // for its includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, a bit that belongs to no include and only forces a pass. The
                // includes are invalidated separately because their own flags live in their own
                // bindings, not in this mask.
                mDirtyFlags = 0x8L;
        }
        includeVideoCallSingle.invalidateAll();
        includeVideoMessageSingle.invalidateAll();
        includeSharedMediaSingle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask is non-zero or if any include reports its own
            // pending bindings. The lock guards only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeVideoCallSingle.hasPendingBindings()) {
            return true;
        }
        if (includeVideoMessageSingle.hasPendingBindings()) {
            return true;
        }
        if (includeSharedMediaSingle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every variableId returns true and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the includes the same owner, so observation inside the included layouts follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeVideoCallSingle.setLifecycleOwner(lifecycleOwner);
        includeVideoMessageSingle.setLifecycleOwner(lifecycleOwner);
        includeSharedMediaSingle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include that changed, as registered above. Any id outside 0–2
        // returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSharedMediaSingle((com.calrolin.ui.databinding.ItemLayoutRecentsHomeSingleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeVideoCallSingle((com.calrolin.ui.databinding.ItemLayoutRecentsHomeSingleBinding) object, fieldId);
            case 2 :
                return onChangeIncludeVideoMessageSingle((com.calrolin.ui.databinding.ItemLayoutRecentsHomeSingleBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeIncludeSharedMediaSingle(com.calrolin.ui.databinding.ItemLayoutRecentsHomeSingleBinding IncludeSharedMediaSingle, int fieldId) {
        // Any other fieldId returns false without touching the mask. The OR keeps bits that other
        // includes have already set; for example, 0x2 | 0x1 gives 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVideoCallSingle(com.calrolin.ui.databinding.ItemLayoutRecentsHomeSingleBinding IncludeVideoCallSingle, int fieldId) {
        // Same rule for the video-call include, setting bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeVideoMessageSingle(com.calrolin.ui.databinding.ItemLayoutRecentsHomeSingleBinding IncludeVideoMessageSingle, int fieldId) {
        // Same rule for the video-message include, setting bit 2 (0x4).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the includes run, so a change reported
            // during the pass sets a fresh bit instead of being wiped by a later clear.
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each include apply its pending work now, in the order video
        // call, video message, shared media.
        executeBindingsOn(includeVideoCallSingle);
        executeBindingsOn(includeVideoMessageSingle);
        executeBindingsOn(includeSharedMediaSingle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSharedMediaSingle
        flag 1 (0x2L): includeVideoCallSingle
        flag 2 (0x4L): includeVideoMessageSingle
        flag 3 (0x8L): null
    flag mapping end*/
}
