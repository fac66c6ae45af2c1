/*
 * Abstract binding for the fragment_home_recents layout, holding final references to its three
 * groups, three icons, four text views, root ConstraintLayout and three nested
 * ItemLayoutRecentsHomeSingleBinding instances. The protected constructor assigns all of them
 * once, from views the concrete subclass has already looked up. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home_recents, and the bind overloads end
 * in ViewDataBinding.bind with the same layout id. The overloads without a component argument only
 * add DataBindingUtil.getDefaultComponent() and then call the deprecated forms that take an
 * explicit component.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public abstract class FragmentHomeRecentsBinding extends ViewDataBinding {
  @NonNull
  public final Group groupMissedVideoCallsMultiple;

  @NonNull
  public final Group groupMissedVideoMessageMultiple;

  @NonNull
  public final Group groupSharedMediaMultiple;

  @NonNull
  public final ImageView iconMissedCalls;

  @NonNull
  public final ImageView iconMissedMessages;

  @NonNull
  public final ImageView iconSharedMediaMultiple;

  /**
   * Nested binding for one included item_layout_recents_home_single layout. All three include
   * fields have this type, so the views inside each include are reached through that include's own
   * binding, not through fields of this class.
   */
  @NonNull
  public final ItemLayoutRecentsHomeSingleBinding includeSharedMediaSingle;

  @NonNull
  public final ItemLayoutRecentsHomeSingleBinding includeVideoCallSingle;

  @NonNull
  public final ItemLayoutRecentsHomeSingleBinding includeVideoMessageSingle;

  @NonNull
  public final ConstraintLayout layoutRecentsHome;

  @NonNull
  public final TextView textSharedMediaMultiple;

  @NonNull
  public final TextView textVideoCallsMultiple;

  @NonNull
  public final TextView textVideoMessageMultiple;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The subclass passes 3, one observed
   * slot for each included binding. Every view argument must already have been cast from the
   * mapped bindings array.
   */
  protected FragmentHomeRecentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupMissedVideoCallsMultiple, Group groupMissedVideoMessageMultiple,
      Group groupSharedMediaMultiple, ImageView iconMissedCalls, ImageView iconMissedMessages,
      ImageView iconSharedMediaMultiple, ItemLayoutRecentsHomeSingleBinding includeSharedMediaSingle,
      ItemLayoutRecentsHomeSingleBinding includeVideoCallSingle,
      ItemLayoutRecentsHomeSingleBinding includeVideoMessageSingle,
      ConstraintLayout layoutRecentsHome, TextView textSharedMediaMultiple,
      TextView textVideoCallsMultiple, TextView textVideoMessageMultiple, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMissedVideoCallsMultiple = groupMissedVideoCallsMultiple;
    this.groupMissedVideoMessageMultiple = groupMissedVideoMessageMultiple;
    this.groupSharedMediaMultiple = groupSharedMediaMultiple;
    this.iconMissedCalls = iconMissedCalls;
    this.iconMissedMessages = iconMissedMessages;
    this.iconSharedMediaMultiple = iconSharedMediaMultiple;
    this.includeSharedMediaSingle = includeSharedMediaSingle;
    this.includeVideoCallSingle = includeVideoCallSingle;
    this.includeVideoMessageSingle = includeVideoMessageSingle;
    this.layoutRecentsHome = layoutRecentsHome;
    this.textSharedMediaMultiple = textSharedMediaMultiple;
    this.textVideoCallsMultiple = textVideoCallsMultiple;
    this.textVideoMessageMultiple = textVideoMessageMultiple;
    this.textView = textView;
  }

  @NonNull
  public static FragmentHomeRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated tree is added to root.
    // When it is false, a non-null root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRecentsBinding>inflateInternal(inflater, R.layout.fragment_home_recents, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no parent layout params.
   */
  @NonNull
  public static FragmentHomeRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller is responsible for adding
    // binding.getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentHomeRecentsBinding>inflateInternal(inflater, R.layout.fragment_home_recents, null, false, component);
  }

  @NonNull
  public static FragmentHomeRecentsBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists. The view is expected to have come from
    // fragment_home_recents, because the deprecated overload casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRecentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeRecentsBinding)bind(component, view, R.layout.fragment_home_recents);
  }
}
