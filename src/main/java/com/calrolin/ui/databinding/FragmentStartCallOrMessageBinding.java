/*
 * Exposes five views of fragment_start_call_or_message: a round button with icon and text, a
 * FavouritesView, a RecyclerView of contacts, a leanback VerticalGridView of selected friends and
 * a text view. The constructor only stores the views it is handed. The static inflate and bind
 * overloads produce instances either from the layout or from a view already inflated from it.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads, which call ViewDataBinding with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;
import com.calrolin.ui.views.favourites.FavouritesView;
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText;

/**
 * Typed view holder for R.layout.fragment_start_call_or_message: the contact picker of a call or
 * message.
 */
public abstract class FragmentStartCallOrMessageBinding extends ViewDataBinding {
  @NonNull
  public final RoundButtonWithIconAndText btnStartVideoCallOrMessage;

  @NonNull
  public final FavouritesView favorites;

  @NonNull
  public final RecyclerView recyclerContactsVideoCall;

  @NonNull
  public final VerticalGridView recyclerSelectedFriends;

  @NonNull
  public final TextView textStartVideoCallOrMessage;

  protected FragmentStartCallOrMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButtonWithIconAndText btnStartVideoCallOrMessage,
      FavouritesView favorites, RecyclerView recyclerContactsVideoCall,
      VerticalGridView recyclerSelectedFriends, TextView textStartVideoCallOrMessage) {
    // _localFieldCount sizes the superclass table of observed fields. The implementing class
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartVideoCallOrMessage = btnStartVideoCallOrMessage;
    this.favorites = favorites;
    this.recyclerContactsVideoCall = recyclerContactsVideoCall;
    this.recyclerSelectedFriends = recyclerSelectedFriends;
    this.textStartVideoCallOrMessage = textStartVideoCallOrMessage;
  }

  @NonNull
  public static FragmentStartCallOrMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCallOrMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true. In that case the new view
    // is also added to root.
    return ViewDataBinding.<FragmentStartCallOrMessageBinding>inflateInternal(inflater, R.layout.fragment_start_call_or_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartCallOrMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartCallOrMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and the layout attributes on its root
    // element are not applied.
    return ViewDataBinding.<FragmentStartCallOrMessageBinding>inflateInternal(inflater, R.layout.fragment_start_call_or_message, null, false, component);
  }

  public static FragmentStartCallOrMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartCallOrMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding is cast to this type, which requires a view inflated from
    // fragment_start_call_or_message.
    return (FragmentStartCallOrMessageBinding)bind(component, view, R.layout.fragment_start_call_or_message);
  }
}
