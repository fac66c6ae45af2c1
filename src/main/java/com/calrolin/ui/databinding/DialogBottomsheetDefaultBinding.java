package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of dialog_bottomsheet_default that the code uses.
 */
public abstract class DialogBottomsheetDefaultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actions;

  @NonNull
  public final TextView bottomSheetCancelButton;

  @NonNull
  public final TextView bottomSheetTitle;

  protected DialogBottomsheetDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actions, TextView bottomSheetCancelButton,
      TextView bottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.bottomSheetCancelButton = bottomSheetCancelButton;
    this.bottomSheetTitle = bottomSheetTitle;
  }

  @NonNull
  public static DialogBottomsheetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomsheetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomsheetDefaultBinding>inflateInternal(inflater, R.layout.dialog_bottomsheet_default, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomsheetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomsheetDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomsheetDefaultBinding>inflateInternal(inflater, R.layout.dialog_bottomsheet_default, null, false, component);
  }

  @NonNull
  public static DialogBottomsheetDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomsheetDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomsheetDefaultBinding)bind(component, view, R.layout.dialog_bottomsheet_default);
  }
}
