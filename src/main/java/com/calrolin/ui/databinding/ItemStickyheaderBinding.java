/*
 * Declares the typed handle for the item_stickyheader layout, whose only exposed view is a
 * TextView. Static inflate methods create the layout, optionally under a parent, and the bind
 * methods wrap a root that is already inflated. In both cases the library picks the concrete
 * subclass for R.layout.item_stickyheader, which fills the field through the protected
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

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.item_stickyheader: a section header.
 */
public abstract class ItemStickyheaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHeader;

  protected ItemStickyheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHeader = textHeader;
  }

  @NonNull
  public static ItemStickyheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickyheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths end here or in the two-argument variant below. Each passes the layout id
    // so the library returns the matching binding type.
    return ViewDataBinding.<ItemStickyheaderBinding>inflateInternal(inflater, R.layout.item_stickyheader, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickyheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickyheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickyheaderBinding>inflateInternal(inflater, R.layout.item_stickyheader, null, false, component);
  }

  public static ItemStickyheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickyheaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding result, so the view must be the root of this layout.
    return (ItemStickyheaderBinding)bind(component, view, R.layout.item_stickyheader);
  }
}
