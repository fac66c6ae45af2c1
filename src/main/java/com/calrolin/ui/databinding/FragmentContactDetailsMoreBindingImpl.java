/*
 * Keeps the favorite and block switches of the contact "more" screen in two-way sync with the view
 * model's favorite and blocked MutableLiveData. executeBindings reads each LiveData, registers it
 * so that a value change reaches onFieldChange and sets a dirty bit, then sets the matching
 * switch. User toggles travel back two ways: the InverseBindingListeners write isChecked into the
 * same LiveData, and mCallback2/mCallback3 call negateFavorite or negateBlocked. Flag bits: 0x1
 * blocked, 0x2 favorite, 0x4 viewmodel, 0x8 first bind. Each bit is ORed in under the instance
 * lock, and executeBindings takes and clears them all in one locked step.
 */
package com.calrolin.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calrolin.ui.R;

public class FragmentContactDetailsMoreBindingImpl extends FragmentContactDetailsMoreBinding implements com.calrolin.ui.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are not listed; the private constructor reads them as the favorite and
        // block switches, so mapped ids start at 3.
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.textSave, 4);
        sViewsWithIds.put(R.id.textFavorite, 5);
        sViewsWithIds.put(R.id.textBlock, 6);
        sViewsWithIds.put(R.id.descriptionBlock, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * mCallback2 has source id 1 and goes on switchFavorite; mCallback3 has source id 2 and goes
     * on switchBlock. _internalCallbackOnCheckedChanged tells them apart by those ids.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    // writes the switch state back to viewmodel.blocked
    private InverseBindingListener switchBlockandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean androidCheckedBooleanjavaLangObjectnull = switchBlock.isChecked();
            // viewmodel
            com.calrolin.ui.contacts.contactdetails.ContactViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.blocked != null
            boolean viewmodelBlockedJavaLangObjectNull = false;
            // viewmodel.blocked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelBlocked = null;

            // If the view model or its blocked LiveData is null, the change is dropped and the
            // switch keeps the user's position.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelBlocked = viewmodel.getBlocked();

                viewmodelBlockedJavaLangObjectNull = (viewmodelBlocked) != (null);
                if (viewmodelBlockedJavaLangObjectNull) {

                    // The new value reaches the registered observer and sets flag 0x1, so a rebind
                    // follows. CompoundButtonBindingAdapter.setChecked skips a switch already in
                    // that state, so the echo does not toggle it again.
                    viewmodelBlocked.setValue(((boolean) androidCheckedBooleanjavaLangObjectnull));
                }
            }
        }
    };
    // writes the switch state back to viewmodel.favorite
    private InverseBindingListener switchFavoriteandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean androidCheckedBooleanjavaLangObjectnull = switchFavorite.isChecked();
            // viewmodel
            com.calrolin.ui.contacts.contactdetails.ContactViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.favorite != null
            boolean viewmodelFavoriteJavaLangObjectNull = false;
            // viewmodel.favorite
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFavorite = null;

            // Same null handling as the block listener: with no view model or no favorite
            // LiveData, nothing is written.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelFavorite = viewmodel.getFavorite();

                viewmodelFavoriteJavaLangObjectNull = (viewmodelFavorite) != (null);
                if (viewmodelFavoriteJavaLangObjectNull) {

                    // As with blocked, this triggers flag 0x2 and a rebind, which leaves the
                    // switch alone because its state already matches.
                    viewmodelFavorite.setValue(((boolean) androidCheckedBooleanjavaLangObjectnull));
                }
            }
        }
    };

    public FragmentContactDetailsMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the switches at 1 and 2, and the listed ids at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentContactDetailsMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, matching registration slots 0 (blocked) and 1 (favorite) used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchBlock.setTag(null);
        this.switchFavorite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calrolin.ui.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback3 = new com.calrolin.ui.generated.callback.OnCheckedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet both read blocks still run, because 0xd and 0xe both
                // contain 0x8 (0x8 & 0xd = 0x8).
                mDirtyFlags = 0x8L;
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
        // 3 is the same id setViewmodel passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (3 == variableId) {
            setViewmodel((com.calrolin.ui.contacts.contactdetails.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calrolin.ui.contacts.contactdetails.ContactViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model rereads both LiveData and moves
            // their registrations off the old ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for blocked, 1 for
        // favorite; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBlocked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelFavorite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBlocked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelBlocked, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; returning true tells the base class to
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewmodelFavorite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFavorite, int fieldId) {
        // Same rule as blocked, but it marks bit 0x2 so only the favorite blocks rerun.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means bits set while views are updating start a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Boolean viewmodelBlockedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelBlocked = null;
        com.calrolin.ui.contacts.contactdetails.ContactViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelFavoriteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelFavorite = null;
        // state variables
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelBlockedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelFavoriteGetValue = false;

        // 0xd is blocked, viewmodel and first bind together. Example: a favorite change sets only
        // 0x2; 0x2 & 0xd = 0 skips this block, while 0x2 & 0xe = 0x2 runs the favorite one.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.blocked
                    viewmodelBlocked = viewmodel.getBlocked();
                }
                // Runs even with null, so a registration left from an earlier view model in slot 0
                // is removed.
                updateLiveDataRegistration(0, viewmodelBlocked);

                if (viewmodelBlocked != null) {
                    // read viewmodel.blocked.getValue()
                    viewmodelBlockedGetValue = viewmodelBlocked.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.blocked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelBlockedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelBlockedGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.favorite
                    viewmodelFavorite = viewmodel.getFavorite();
                }
                // Like slot 0, this runs with null too, so slot 1 drops any stale observer.
                updateLiveDataRegistration(1, viewmodelFavorite);

                if (viewmodelFavorite != null) {
                    // read viewmodel.favorite.getValue()
                    viewmodelFavoriteGetValue = viewmodelFavorite.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.favorite.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFavoriteGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBlock, androidxDatabindingViewDataBindingSafeUnboxViewmodelBlockedGetValue);
        }
        // Listeners are installed only on the first pass (0x8); later passes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBlock, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback3, (androidx.databinding.InverseBindingListener)switchBlockandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFavorite, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, (androidx.databinding.InverseBindingListener)switchFavoriteandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFavorite, androidxDatabindingViewDataBindingSafeUnboxViewmodelFavoriteGetValue);
        }
    }

    /**
     * Called by mCallback2 and mCallback3 with their source ids. One user toggle reaches both this
     * method and the matching InverseBindingListener, since setListeners installs both on the same
     * switch.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewmodel != null
        boolean viewmodel_1JavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodel_1JavaLangObjectNull_1 = false;
        // viewmodel
        com.calrolin.ui.contacts.contactdetails.ContactViewModel viewmodel = mViewmodel;

        switch(sourceId) {
            case 1: {
                viewmodel_1JavaLangObjectNull = (viewmodel) != (null);
                if (viewmodel_1JavaLangObjectNull) {

                    // Source id 1 is the favorite switch.
                    viewmodel.negateFavorite();
                }
                break;
            }
            case 2: {
                viewmodel_1JavaLangObjectNull_1 = (viewmodel) != (null);
                if (viewmodel_1JavaLangObjectNull_1) {

                    // Source id 2 is the block switch.
                    viewmodel.negateBlocked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.blocked
        flag 1 (0x2L): viewmodel.favorite
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
