/*
 * Exposes imageCollapse, recyclerFriendRequests and textSubtitle of
 * fragment_dialog_friend_requests as final fields, filled once by a subclass constructor. The
 * static inflate overloads create the tree and the bind overloads wrap an existing one. All of
 * them resolve the concrete subclass through the data binding library by
 * R.layout.fragment_dialog_friend_requests, and overloads without a component use
 * DataBindingUtil's default one.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of fragment_dialog_friend_requests that the code uses.
 */
public abstract class FragmentDialogFriendRequestsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCollapse;

  @NonNull
  public final RecyclerView recyclerFriendRequests;

  @NonNull
  public final TextView textSubtitle;

  /**
   * Fields are set in parameter order, and each has a distinct view type, so a subclass passing
   * them out of order fails to compile.
   */
  protected FragmentDialogFriendRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageCollapse, RecyclerView recyclerFriendRequests,
      TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCollapse = imageCollapse;
    this.recyclerFriendRequests = recyclerFriendRequests;
    this.textSubtitle = textSubtitle;
  }

  @NonNull
  public static FragmentDialogFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the views are not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFriendRequestsBinding>inflateInternal(inflater, R.layout.fragment_dialog_friend_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFriendRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogFriendRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the returned root to a container.
    return ViewDataBinding.<FragmentDialogFriendRequestsBinding>inflateInternal(inflater, R.layout.fragment_dialog_friend_requests, null, false, component);
  }

  @NonNull
  public static FragmentDialogFriendRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogFriendRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the layout id resolves to a different binding type.
    return (FragmentDialogFriendRequestsBinding)bind(component, view, R.layout.fragment_dialog_friend_requests);
  }
}
