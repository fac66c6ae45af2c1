/*
 * Gives typed access to the single user-name text view of a search-result row, plus static
 * factories. inflate overloads without a component forward to versions that take DataBindingUtil's
 * default component. Those versions inflate this row's layout through inflateInternal. bind
 * attaches to a view that is already inflated, and the subclass supplies textUserName through the
 * protected constructor.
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

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.item_contact_search_result: one search result.
 */
public abstract class ItemContactSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView textUserName;

  /**
   * The subclass supplies the text view from its binding array. The local field count it passes is
   * the number of observed fields.
   */
  protected ItemContactSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textUserName = textUserName;
  }

  @NonNull
  public static ItemContactSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers only give the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row's layout under root and returns its binding. The parent is used for layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<ItemContactSearchResultBinding>inflateInternal(inflater, R.layout.item_contact_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached row that takes no parent layout params.
    return ViewDataBinding.<ItemContactSearchResultBinding>inflateInternal(inflater, R.layout.item_contact_search_result, null, false, component);
  }

  public static ItemContactSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for this layout over the given view. The cast holds when the
    // view came from this row's layout.
    return (ItemContactSearchResultBinding)bind(component, view, R.layout.item_contact_search_result);
  }
}
