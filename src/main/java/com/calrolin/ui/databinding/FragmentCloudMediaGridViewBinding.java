/*
 * Gives typed access to the cloud-media grid layout: a leanback VerticalGridView and two text
 * views, one for a title and one for a file count. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_cloud_media_grid_view. The bind overloads
 * wrap a view already inflated from that layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must find the three views and pass
 * them to the protected constructor, which stores them in final fields.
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
import androidx.leanback.widget.VerticalGridView;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of fragment_cloud_media_grid_view that the code uses.
 */
public abstract class FragmentCloudMediaGridViewBinding extends ViewDataBinding {
  /**
   * A leanback VerticalGridView, reached through the name recyclerView.
   */
  @NonNull
  public final VerticalGridView recyclerView;

  @NonNull
  public final TextView textFileCount;

  @NonNull
  public final TextView textTitle;

  /**
   * Takes the three views already found by the subclass. Because the fields are final, each keeps
   * the same instance for the life of the binding.
   */
  protected FragmentCloudMediaGridViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalGridView recyclerView, TextView textFileCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textFileCount = textFileCount;
    this.textTitle = textTitle;
  }

  /**
   * With a parent and attachToRoot false, the root gets layout parameters built for that parent
   * but is not added to it.
   */
  @NonNull
  public static FragmentCloudMediaGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudMediaGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudMediaGridViewBinding>inflateInternal(inflater, R.layout.fragment_cloud_media_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudMediaGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false return an unattached root whose layout_ attributes were
   * not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentCloudMediaGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudMediaGridViewBinding>inflateInternal(inflater, R.layout.fragment_cloud_media_grid_view, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, filling in the default component.
   */
  @NonNull
  public static FragmentCloudMediaGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind, looked up by layout id, returns ViewDataBinding. The cast narrows it to this
   * type.
   */
  @Deprecated
  public static FragmentCloudMediaGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloudMediaGridViewBinding)bind(component, view, R.layout.fragment_cloud_media_grid_view);
  }
}
