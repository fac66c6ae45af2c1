/*
 * Gives typed access to three views of the call-participants fragment layout: a leanback
 * VerticalGridView for the participant list and two text views, one for the heading and one for
 * the count. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_call_participants. The bind overloads wrap a view already inflated from that
 * layout, and overloads without a component use DataBindingUtil.getDefaultComponent().
 * FragmentCallParticipantsBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.calrolin.ui.R;

public abstract class FragmentCallParticipantsBinding extends ViewDataBinding {
  /**
   * A leanback VerticalGridView. It holds a list that scrolls vertically.
   */
  @NonNull
  public final VerticalGridView recyclerViewCallParticipants;

  @NonNull
  public final TextView textCallParticipants;

  @NonNull
  public final TextView textCallParticipantsCount;

  /**
   * Receives the three views already found by the subclass. The final fields keep those exact
   * instances for the life of the binding.
   */
  protected FragmentCallParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalGridView recyclerViewCallParticipants, TextView textCallParticipants,
      TextView textCallParticipantsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCallParticipants = recyclerViewCallParticipants;
    this.textCallParticipants = textCallParticipants;
    this.textCallParticipantsCount = textCallParticipantsCount;
  }

  /**
   * With attachToRoot false, the parent only shapes the root's layout parameters. With true, the
   * root is also added to it.
   */
  @NonNull
  public static FragmentCallParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallParticipantsBinding>inflateInternal(inflater, R.layout.fragment_call_participants, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the root's layout_ attributes are ignored, and the view is returned
   * unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentCallParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallParticipantsBinding>inflateInternal(inflater, R.layout.fragment_call_participants, null, false, component);
  }

  public static FragmentCallParticipantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind, looked up by layout id, returns ViewDataBinding. The cast narrows it to this
   * type.
   */
  @Deprecated
  public static FragmentCallParticipantsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallParticipantsBinding)bind(component, view, R.layout.fragment_call_participants);
  }
}
