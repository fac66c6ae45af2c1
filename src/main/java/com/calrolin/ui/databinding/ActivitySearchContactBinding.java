/*
 * Gives typed access to three views of the activity_search_contact layout (a RecyclerView, a
 * SearchView and a TextView) through final fields set once in the constructor. The static inflate
 * methods build the view tree from that layout, and bind wraps a tree that is already inflated.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

public abstract class ActivitySearchContactBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerSearchResult;

  @NonNull
  public final SearchView searchContacts;

  @NonNull
  public final TextView textNoSearchResults;

  /**
   * The subclass passes in views it has already looked up from the inflated layout. The fields are
   * final, so a binding never switches to other views.
   */
  protected ActivitySearchContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSearchResult, SearchView searchContacts,
      TextView textNoSearchResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSearchResult = recyclerSearchResult;
    this.searchContacts = searchContacts;
    this.textNoSearchResults = textNoSearchResults;
  }

  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree stays unattached. The
    // cast holds because inflateInternal binds against activity_search_contact.
    return ViewDataBinding.<ActivitySearchContactBinding>inflateInternal(inflater, R.layout.activity_search_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated tree gets no parent layout params, and the caller must attach
    // the root view itself.
    return ViewDataBinding.<ActivitySearchContactBinding>inflateInternal(inflater, R.layout.activity_search_contact, null, false, component);
  }

  public static ActivitySearchContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call returns the base type, so the result is cast to this layout's binding,
    // looked up by the activity_search_contact id.
    return (ActivitySearchContactBinding)bind(component, view, R.layout.activity_search_contact);
  }
}
