/*
 * Concrete binding for the friend request layout that keeps a bitmask of pending work and rebuilds
 * the title text from the view model's friendRequest LiveData. Setting the view model, a change in
 * that LiveData, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, re-registers the LiveData
 * observer, and sets a plural title from the list size. Only the title view receives data; the
 * other views are mapped into fields but never written here.
 */
package com.calrolin.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public class FragmentHomeFriendRequestBindingImpl extends FragmentHomeFriendRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 (root) and slot 1 (title)
     * have no entry here; they are the two views whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupSingleFriendRequest, 2);
        sViewsWithIds.put(R.id.textSeeAll, 3);
        sViewsWithIds.put(R.id.textFriendRequestName, 4);
        sViewsWithIds.put(R.id.imageAvatarFriendRequest, 5);
        sViewsWithIds.put(R.id.imageAcceptFriendRequest, 6);
        sViewsWithIds.put(R.id.groupMultipleFriendRequests, 7);
        sViewsWithIds.put(R.id.textFriendRequestMultiple, 8);
        sViewsWithIds.put(R.id.imageFriendRequestMultiple, 9);
    }
    // 0x1: friendRequest LiveData, 0x2: view model, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeFriendRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view tree and fills a 10-element array indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFriendRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves local field id 0, which holds the friendRequest LiveData. Array slots are
        // passed in the parent constructor's parameter order; for example, slot 7 becomes
        // groupMultipleFriendRequests and slot 1 becomes textFriendRequestTitle.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.calrolin.ui.views.avatar.Avatar) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these two views. setRootTag then tags the
        // root with this binding, so bind can find it again.
        this.layoutFriendRequestHome.setTag(null);
        this.textFriendRequestTitle.setTag(null);
        setRootTag(root);
        // Forces one full pass, so the title is computed even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone satisfies the 0x7 test in executeBindings, so
                // earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones initial value.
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
        // Only id 2 is accepted; this is the id this binding uses for mainActivityViewModel, and
        // it is also passed to notifyPropertyChanged. Any other id leaves the binding untouched
        // and returns false.
        if (2 == variableId) {
            setMainActivityViewModel((com.calrolin.ui.main.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainActivityViewModel(@Nullable com.calrolin.ui.main.MainActivityViewModel MainActivityViewModel) {
        // The field is written outside the lock. The 0x2 bit then makes executeBindings re-read
        // it, fetch its friendRequest LiveData and rebuild the title. A null model is accepted.
        this.mMainActivityViewModel = MainActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, registered by updateLiveDataRegistration(0,
        // ...) in executeBindings. Any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainActivityViewModelFriendRequest((androidx.lifecycle.LiveData<java.util.List<com.calrolin.common.data.network.model.User>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainActivityViewModelFriendRequest(androidx.lifecycle.LiveData<java.util.List<com.calrolin.common.data.network.model.User>> MainActivityViewModelFriendRequest, int fieldId) {
        // Returning true tells the base class a rebind is needed. Only fieldId 0 sets bit 0x1;
        // other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mainActivityViewModelFriendRequestTextFriendRequestTitleAndroidPluralsNewFriendRequestMainActivityViewModelFriendRequestSize = null;
        int mainActivityViewModelFriendRequestSize = 0;
        com.calrolin.ui.main.MainActivityViewModel mainActivityViewModel = mMainActivityViewModel;
        java.util.List<com.calrolin.common.data.network.model.User> mainActivityViewModelFriendRequestGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.calrolin.common.data.network.model.User>> mainActivityViewModelFriendRequest = null;

        // All three bits lead to the same work, because the LiveData and the model both feed the
        // single title expression.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData stays null, which flows through to a count of 0.
                if (mainActivityViewModel != null) {
                    // read mainActivityViewModel.friendRequest
                    mainActivityViewModelFriendRequest = mainActivityViewModel.getFriendRequest();
                }
                // Called even with null. It drops the observer on any previous LiveData and, when
                // the argument is non-null, observes it so that value changes reach onFieldChange
                // with local id 0.
                updateLiveDataRegistration(0, mainActivityViewModelFriendRequest);


                // A null LiveData or a null list also gives a count of 0. For example, a list of 3
                // users gives getQuantityString(new_friend_request, 3), which picks the plural
                // form the resources define for 3.
                if (mainActivityViewModelFriendRequest != null) {
                    // read mainActivityViewModel.friendRequest.getValue()
                    mainActivityViewModelFriendRequestGetValue = mainActivityViewModelFriendRequest.getValue();
                }


                // read (mainActivityViewModel.friendRequest.getValue()) != null
                boolean mainActivityViewModelFriendRequestGetValueJavaLangObjectNull = (mainActivityViewModelFriendRequestGetValue) != (null);
                // read (mainActivityViewModel.friendRequest.getValue()) != null ? mainActivityViewModel.friendRequest.getValue().size() : 0
                mainActivityViewModelFriendRequestSize = ((mainActivityViewModelFriendRequestGetValueJavaLangObjectNull) ? (mainActivityViewModelFriendRequestGetValue.size()) : (0));


                // read textFriendRequestTitle.getResources()
                android.content.res.Resources textFriendRequestTitleAndroidResources = textFriendRequestTitle.getResources();
                // read textFriendRequestTitle.getResources().getQuantityString(R.plurals.new_friend_request, mainActivityViewModelFriendRequestSize)
                mainActivityViewModelFriendRequestTextFriendRequestTitleAndroidPluralsNewFriendRequestMainActivityViewModelFriendRequestSize = textFriendRequestTitleAndroidResources.getQuantityString(R.plurals.new_friend_request, mainActivityViewModelFriendRequestSize);
        }
        // Uses the same mask as the computation above, so the title is written only when it was
        // recomputed. With no bits set, the pass changes nothing.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the text
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFriendRequestTitle, mainActivityViewModelFriendRequestTextFriendRequestTitleAndroidPluralsNewFriendRequestMainActivityViewModelFriendRequestSize);
        }
    }
}
