/*
 * Concrete binding for activity_videocall. The public constructor maps the layout's views into a
 * 32-slot array using sViewsWithIds, with slot 0 as the root. The private constructor casts each
 * slot to its field type and passes them to the parent in the parent's parameter order. With no
 * variables or observed fields, the rebind cycle keeps one dirty bit: invalidateAll sets it and
 * requests a rebind, executeBindings clears it and hasPendingBindings reports it, all under the
 * object's lock.
 */
package com.calrolin.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public class ActivityVideocallBindingImpl extends ActivityVideocallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot, 1 through 31. Several ids come from a second R class in
        // another package, and each id must match a view in activity_videocall for its slot to be
        // filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutCallActivity, 1);
        sViewsWithIds.put(de.telekom.launcher.dev.R.id.videoPlayer, 2);
        sViewsWithIds.put(R.id.guideLineEnd, 3);
        sViewsWithIds.put(R.id.scrollviewCall, 4);
        sViewsWithIds.put(de.telekom.launcher.dev.R.id.simpleVideoView, 5);
        sViewsWithIds.put(R.id.heartLayout, 6);
        sViewsWithIds.put(R.id.layoutReactions, 7);
        sViewsWithIds.put(de.telekom.launcher.dev.R.id.buttonCloseReaction, 8);
        sViewsWithIds.put(R.id.imageCloseReactions, 9);
        sViewsWithIds.put(de.telekom.launcher.dev.R.id.buttonReaction1, 10);
        sViewsWithIds.put(de.telekom.launcher.dev.R.id.buttonReaction2, 11);
        sViewsWithIds.put(de.telekom.launcher.dev.R.id.buttonReaction3, 12);
        sViewsWithIds.put(de.telekom.launcher.dev.R.id.buttonReaction4, 13);
        sViewsWithIds.put(de.telekom.launcher.dev.R.id.buttonReaction5, 14);
        sViewsWithIds.put(de.telekom.launcher.dev.R.id.buttonReaction6, 15);
        sViewsWithIds.put(de.telekom.launcher.dev.R.id.buttonReaction7, 16);
        sViewsWithIds.put(R.id.videoCallingControls, 17);
        sViewsWithIds.put(R.id.btnStartCoWatch, 18);
        sViewsWithIds.put(R.id.btnSendReaction, 19);
        sViewsWithIds.put(R.id.btnLayout, 20);
        sViewsWithIds.put(R.id.btnToggleCameraDirector, 21);
        sViewsWithIds.put(R.id.btnToggleCameraOn, 22);
        sViewsWithIds.put(R.id.btnToggleMicrophoneOn, 23);
        sViewsWithIds.put(R.id.btnEndCall, 24);
        sViewsWithIds.put(R.id.callStatusBarOutLine, 25);
        sViewsWithIds.put(R.id.callStatusBar, 26);
        sViewsWithIds.put(R.id.imageHouseholdPicture, 27);
        sViewsWithIds.put(R.id.textParticipantCount, 28);
        sViewsWithIds.put(R.id.textTimeStamp, 29);
        sViewsWithIds.put(R.id.callStatusBarPhone, 30);
        sViewsWithIds.put(R.id.imageProfilePicture, 31);
    }

    public ActivityVideocallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size, the highest index plus one. For example, imageProfilePicture maps
        // to 31, so slots 0 to 31 are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityVideocallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. For example, btnEndCall comes
        // second but reads slot 24, where its id is mapped.
        super(bindingComponent, root, 0
            , (androidx.leanback.widget.BrowseFrameLayout) bindings[0]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithScreenOrientedIcons) bindings[24]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithScreenOrientedIcons) bindings[20]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithScreenOrientedIcons) bindings[19]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithScreenOrientedIcons) bindings[18]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithScreenOrientedIcons) bindings[21]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithScreenOrientedIcons) bindings[22]
            , (com.calrolin.ui.views.roundbutton.RoundButtonWithScreenOrientedIcons) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.calrolin.ui.views.focusable_reaction.FocusableReaction) bindings[10]
            , (com.calrolin.ui.views.focusable_reaction.FocusableReaction) bindings[11]
            , (com.calrolin.ui.views.focusable_reaction.FocusableReaction) bindings[12]
            , (com.calrolin.ui.views.focusable_reaction.FocusableReaction) bindings[13]
            , (com.calrolin.ui.views.focusable_reaction.FocusableReaction) bindings[14]
            , (com.calrolin.ui.views.focusable_reaction.FocusableReaction) bindings[15]
            , (com.calrolin.ui.views.focusable_reaction.FocusableReaction) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (tyrantgit.widget.HeartLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (com.calrolin.ui.views.videoplayer.MTVideoPlayer) bindings[2]
            );
        // Here the root is the browseFrameLayout field itself, so its tag is cleared through that
        // field before setRootTag records this binding on it.
        this.browseFrameLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pending-binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single flag, plain assignment replaces the whole state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This locked read matches the locked writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change never asks for a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, the only work is clearing the dirty bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
