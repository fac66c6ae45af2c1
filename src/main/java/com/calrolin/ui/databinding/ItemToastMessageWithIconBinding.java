/*
 * Declares the typed handle for item_toast_message_with_icon, holding one ImageView and one
 * TextView in final fields set by the protected constructor. Callers get an instance through the
 * static inflate methods, which create the layout with or without a parent. Alternatively, bind
 * wraps a root view already inflated from this layout. Overloads without a component forward to
 * the deprecated ones with DataBindingUtil's default component.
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

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.item_toast_message_with_icon: an icon and a message.
 */
public abstract class ItemToastMessageWithIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageToast;

  @NonNull
  public final TextView textToast;

  /**
   * Subclasses pass the image first and the text second. The differing types keep the two from
   * being swapped.
   */
  protected ItemToastMessageWithIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageToast, TextView textToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageToast = imageToast;
    this.textToast = textToast;
  }

  @NonNull
  public static ItemToastMessageWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToastMessageWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToastMessageWithIconBinding>inflateInternal(inflater, R.layout.item_toast_message_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToastMessageWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToastMessageWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater ignores layout_ attributes on the layout's root until
    // the view is added to a container.
    return ViewDataBinding.<ItemToastMessageWithIconBinding>inflateInternal(inflater, R.layout.item_toast_message_with_icon, null, false, component);
  }

  public static ItemToastMessageWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToastMessageWithIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToastMessageWithIconBinding)bind(component, view, R.layout.item_toast_message_with_icon);
  }
}
