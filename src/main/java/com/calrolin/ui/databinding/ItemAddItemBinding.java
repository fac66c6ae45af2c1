/*
 * Typed view holder for the item_add_item layout, with fields for a background ImageFilterView, a
 * foreground ImageView and a label. The root has no public field; callers reach it through
 * getRoot(). Static factories inflate R.layout.item_add_item or wrap an existing view through the
 * data binding library, with the component-free overloads passing
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public abstract class ItemAddItemBinding extends ViewDataBinding {
  /**
   * ImageFilterView from ConstraintLayout's utils package, used as the icon's backing layer under
   * the ImageView that follows.
   */
  @NonNull
  public final ImageFilterView imageAddIconBackground;

  @NonNull
  public final ImageView imageAddIconForeground;

  @NonNull
  public final TextView text;

  /**
   * The subclass passes zero observable fields and keeps the root view itself, since this
   * constructor takes no root field.
   */
  protected ItemAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageAddIconBackground, ImageView imageAddIconForeground, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAddIconBackground = imageAddIconBackground;
    this.imageAddIconForeground = imageAddIconForeground;
    this.text = text;
  }

  /**
   * Inflates into root's context; whether the result is added to root follows attachToRoot.
   */
  @NonNull
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddItemBinding>inflateInternal(inflater, R.layout.item_add_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddItemBinding>inflateInternal(inflater, R.layout.item_add_item, null, false, component);
  }

  /**
   * Wraps an already inflated item_add_item view, finding its children by id.
   */
  @NonNull
  public static ItemAddItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base bind to this type.
    return (ItemAddItemBinding)bind(component, view, R.layout.item_add_item);
  }
}
