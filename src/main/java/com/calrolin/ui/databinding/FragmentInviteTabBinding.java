/*
 * Holds typed references to the contact list, the contact search box and the header text of
 * fragment_invite_tab, plus static factories to obtain them. Inflation factories build a fresh
 * tree from R.layout.fragment_invite_tab, and bind factories wrap a tree already inflated from it.
 * The component-free overloads substitute DataBindingUtil.getDefaultComponent() and forward, so
 * every path reaches either ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * FragmentInviteTabBindingImpl creates instances through the protected constructor.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

public abstract class FragmentInviteTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerContact;

  @NonNull
  public final SearchView searchContacts;

  @NonNull
  public final TextView textHeader;

  /**
   * Subclasses must pass views in this alphabetical-by-name order (recyclerContact,
   * searchContacts, textHeader), which differs from their slot order in the subclass's id map.
   */
  protected FragmentInviteTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerContact, SearchView searchContacts, TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerContact = recyclerContact;
    this.searchContacts = searchContacts;
    this.textHeader = textHeader;
  }

  @NonNull
  public static FragmentInviteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing attachToRoot false leaves adding the tree to
    // root up to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result's fields point at views inside the newly inflated tree of this fixed layout.
    return ViewDataBinding.<FragmentInviteTabBinding>inflateInternal(inflater, R.layout.fragment_invite_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent is consulted for layout parameters.
    return ViewDataBinding.<FragmentInviteTabBinding>inflateInternal(inflater, R.layout.fragment_invite_tab, null, false, component);
  }

  public static FragmentInviteTabBinding bind(@NonNull View view) {
    // Use this when the view tree already exists and only the typed references are needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which concrete binding class is built around the view.
    return (FragmentInviteTabBinding)bind(component, view, R.layout.fragment_invite_tab);
  }
}
