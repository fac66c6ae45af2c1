/*
 * Concrete binding for the friend suggestion layout. It maps the layout's views into the parent's
 * fields but pushes no data into them. The view model setter only stores the field, without
 * setting a dirty bit, notifying or requesting a rebind. executeBindings only clears the flags, so
 * no view is updated from the model here. The single flag bit exists to mark the initial pass as
 * pending.
 */
package com.calrolin.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public class FragmentHomeFriendSuggestionBindingImpl extends FragmentHomeFriendSuggestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0, the root, has no entry; the other nine views are found by id into slots 1 to 9.
        sViewsWithIds.put(R.id.textFriendSuggestionTitle, 1);
        sViewsWithIds.put(R.id.textSeeAll, 2);
        sViewsWithIds.put(R.id.groupSingleFriendSuggestion, 3);
        sViewsWithIds.put(R.id.textFriendSuggestionName, 4);
        sViewsWithIds.put(R.id.imageAvatarFriendSuggestion, 5);
        sViewsWithIds.put(R.id.imageAcceptFriendRequest, 6);
        sViewsWithIds.put(R.id.groupMultipleFriendSuggestions, 7);
        sViewsWithIds.put(R.id.imageFriendSuggestionIcon, 8);
        sViewsWithIds.put(R.id.textFriendSuggestionMultiple, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeFriendSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 10-element array holds the root at index 0 and the nine ids above at indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFriendSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 observable slots, because this binding registers no LiveData or observable
        // fields. Array slots are passed in the parent constructor's parameter order, for example
        // slot 3 becomes groupSingleFriendSuggestion.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.calrolin.ui.views.avatar.Avatar) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared; no child view here is found by tag.
        this.layoutHomeFriendSuggestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to keep hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 1 is stored; any other id returns false and changes nothing.
        if (1 == variableId) {
            setFriendSuggestionHomeViewModel((com.calrolin.ui.home.components.friendsuggestion.FriendSuggestionHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFriendSuggestionHomeViewModel(@Nullable com.calrolin.ui.home.components.friendsuggestion.FriendSuggestionHomeViewModel FriendSuggestionHomeViewModel) {
        // Does not touch mDirtyFlags, notify listeners or call requestRebind, so the new model
        // reaches no view by itself.
        this.mFriendSuggestionHomeViewModel = FriendSuggestionHomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; it ends the pending state that invalidateAll
            // set.
            mDirtyFlags = 0;
        }
    }
}
