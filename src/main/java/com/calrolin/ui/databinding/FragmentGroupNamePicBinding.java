/*
 * Gives typed access to fragment_group_name_pic's name field, group image and choose-picture text.
 * The three final fields are filled once by the protected constructor from views a subclass has
 * already cast. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id, using the default component when none is given. The bind overloads wrap a hierarchy that was
 * inflated earlier.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of fragment_group_name_pic that the code uses.
 */
public abstract class FragmentGroupNamePicBinding extends ViewDataBinding {
  @NonNull
  public final EditText editGroupName;

  @NonNull
  public final ImageView imageGroupPic;

  @NonNull
  public final TextView textChoosePic;

  /**
   * _localFieldCount is how many observable fields the subclass watches; it is passed on
   * unchanged.
   */
  protected FragmentGroupNamePicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editGroupName, ImageView imageGroupPic, TextView textChoosePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editGroupName = editGroupName;
    this.imageGroupPic = imageGroupPic;
    this.textChoosePic = textChoosePic;
  }

  @NonNull
  public static FragmentGroupNamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot true the inflated view is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupNamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation by layout id returns the binding matched to fragment_group_name_pic.
    return ViewDataBinding.<FragmentGroupNamePicBinding>inflateInternal(inflater, R.layout.fragment_group_name_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupNamePicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupNamePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller attaches the returned root.
    return ViewDataBinding.<FragmentGroupNamePicBinding>inflateInternal(inflater, R.layout.fragment_group_name_pic, null, false, component);
  }

  @NonNull
  public static FragmentGroupNamePicBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_group_name_pic hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupNamePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding made from this layout id.
    return (FragmentGroupNamePicBinding)bind(component, view, R.layout.fragment_group_name_pic);
  }
}
