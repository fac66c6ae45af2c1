/*
 * Declares the typed handle for the item_setting row: two image views, a SeekBar and three text
 * views, each held in a final field that the subclass constructor fills. Instances come from the
 * static methods, which either inflate R.layout.item_setting or attach to a root that is already
 * inflated. In both cases the library builds the concrete subclass registered for that layout. The
 * overloads without a component argument forward to the deprecated ones, passing DataBindingUtil's
 * default component.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.item_setting: one row of the settings list.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageNavigationArrow;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * The parameter order follows the field list, not the slot indexes the subclass uses, so the
   * subclass must reorder its bindings array to match this signature.
   */
  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ImageView imageNavigationArrow, SeekBar seekBarVolume, TextView textEnd,
      TextView textSubTitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.imageNavigationArrow = imageNavigationArrow;
    this.seekBarVolume = seekBarVolume;
    this.textEnd = textEnd;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The row comes back detached, and
    // LayoutInflater ignores layout_ attributes on its root until the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_setting layout. The cast narrows the library's
    // generic binding result to this type.
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
