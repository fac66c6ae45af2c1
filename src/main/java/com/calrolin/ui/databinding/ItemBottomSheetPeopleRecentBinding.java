/*
 * Typed view holder for the item_bottom_sheet_people_recent layout, exposing a description text,
 * an icon and the containing ConstraintLayout as final fields set once by a subclass constructor.
 * Static factories inflate R.layout.item_bottom_sheet_people_recent or wrap an existing view
 * through the data binding library. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

public abstract class ItemBottomSheetPeopleRecentBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final ImageView actionIcon;

  /**
   * ConstraintLayout that holds the icon and description.
   */
  @NonNull
  public final ConstraintLayout actionMain;

  /**
   * Only subclasses call this, passing views already found by id and the number of observable
   * fields for the base class to track.
   */
  protected ItemBottomSheetPeopleRecentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionDescription, ImageView actionIcon,
      ConstraintLayout actionMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDescription = actionDescription;
    this.actionIcon = actionIcon;
    this.actionMain = actionMain;
  }

  /**
   * Inflates a new item in root's context; with attachToRoot false, root only supplies layout
   * params and the caller adds the view.
   */
  @NonNull
  public static ItemBottomSheetPeopleRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetPeopleRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetPeopleRecentBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_people_recent, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the view.
   */
  @NonNull
  public static ItemBottomSheetPeopleRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetPeopleRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomSheetPeopleRecentBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_people_recent, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_bottom_sheet_people_recent instead of inflating a new
   * one.
   */
  @NonNull
  public static ItemBottomSheetPeopleRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomSheetPeopleRecentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind to this layout's type.
    return (ItemBottomSheetPeopleRecentBinding)bind(component, view, R.layout.item_bottom_sheet_people_recent);
  }
}
