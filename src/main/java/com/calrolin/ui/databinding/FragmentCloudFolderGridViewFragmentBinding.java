/*
 * Gives typed access to the grid in the cloud-folder grid fragment layout. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.fragment_cloud_folder_grid_view_fragment.
 * The bind overloads wrap a view already inflated from that layout, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 * FragmentCloudFolderGridViewFragmentBindingImpl finds the grid and passes it to the protected
 * constructor, which stores it in a final field.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of fragment_cloud_folder_grid_view_fragment that the code uses.
 */
public abstract class FragmentCloudFolderGridViewFragmentBinding extends ViewDataBinding {
  /**
   * A leanback VerticalGridView, reached through the name recyclerView.
   */
  @NonNull
  public final VerticalGridView recyclerView;

  /**
   * Takes the grid already found by the subclass. _localFieldCount goes to the base class for its
   * observed-field tracking.
   */
  protected FragmentCloudFolderGridViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalGridView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the root to the given parent. With false, the parent only shapes its
   * layout parameters.
   */
  @NonNull
  public static FragmentCloudFolderGridViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudFolderGridViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudFolderGridViewFragmentBinding>inflateInternal(inflater, R.layout.fragment_cloud_folder_grid_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudFolderGridViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent leaves the root unattached and drops its layout_ attributes.
   */
  @NonNull
  @Deprecated
  public static FragmentCloudFolderGridViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudFolderGridViewFragmentBinding>inflateInternal(inflater, R.layout.fragment_cloud_folder_grid_view_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentCloudFolderGridViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns ViewDataBinding. The cast narrows it to this type.
   */
  @Deprecated
  public static FragmentCloudFolderGridViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloudFolderGridViewFragmentBinding)bind(component, view, R.layout.fragment_cloud_folder_grid_view_fragment);
  }
}
