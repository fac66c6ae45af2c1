/*
 * Exposes eight views of fragment_start_video_call_dialog: three text views, an image view, three
 * RecyclerViews and an appcompat SearchView. The constructor only stores what it is handed. The
 * static factories either inflate the layout or wrap an existing view of it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which
 * hand the layout id to ViewDataBinding.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

public abstract class FragmentStartVideoCallDialogBinding extends ViewDataBinding {
  /**
   * buttonStartVideoCall is declared as a TextView, so code reaching it through this field sees
   * only TextView methods.
   */
  @NonNull
  public final TextView buttonStartVideoCall;

  @NonNull
  public final ImageView imagePlaceHolder;

  @NonNull
  public final RecyclerView recyclerContactsVideoCall;

  @NonNull
  public final RecyclerView recyclerFavoriteContacts;

  @NonNull
  public final RecyclerView recyclerSelectedFriends;

  @NonNull
  public final SearchView searchContacts;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textFavorites;

  protected FragmentStartVideoCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonStartVideoCall, ImageView imagePlaceHolder,
      RecyclerView recyclerContactsVideoCall, RecyclerView recyclerFavoriteContacts,
      RecyclerView recyclerSelectedFriends, SearchView searchContacts, TextView textCancel,
      TextView textFavorites) {
    // The local field count sizes the superclass table of observed fields. The implementing class
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartVideoCall = buttonStartVideoCall;
    this.imagePlaceHolder = imagePlaceHolder;
    this.recyclerContactsVideoCall = recyclerContactsVideoCall;
    this.recyclerFavoriteContacts = recyclerFavoriteContacts;
    this.recyclerSelectedFriends = recyclerSelectedFriends;
    this.searchContacts = searchContacts;
    this.textCancel = textCancel;
    this.textFavorites = textFavorites;
  }

  @NonNull
  public static FragmentStartVideoCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartVideoCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new view its layout parameters. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentStartVideoCallDialogBinding>inflateInternal(inflater, R.layout.fragment_start_video_call_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartVideoCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartVideoCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view comes back detached and the layout attributes on its root element
    // are ignored.
    return ViewDataBinding.<FragmentStartVideoCallDialogBinding>inflateInternal(inflater, R.layout.fragment_start_video_call_dialog, null, false, component);
  }

  public static FragmentStartVideoCallDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartVideoCallDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding is cast to this type, so the view must have been inflated from
    // fragment_start_video_call_dialog.
    return (FragmentStartVideoCallDialogBinding)bind(component, view, R.layout.fragment_start_video_call_dialog);
  }
}
