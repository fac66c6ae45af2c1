/*
 * Gives typed entry points for fragment_cloud_shared_media. The inflate overloads build the views
 * and bind wraps an existing tree, and each is resolved by layout id through the data binding
 * library to a concrete subclass. Overloads without a component pass DataBindingUtil's default
 * component, which may be null.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Abstract base for fragment_cloud_shared_media. The code uses none of its views.
 */
public abstract class FragmentCloudSharedMediaBinding extends ViewDataBinding {
  /**
   * Holds no view fields because the layout exposes none, and the subclass passes 0 local fields.
   */
  protected FragmentCloudSharedMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCloudSharedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudSharedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudSharedMediaBinding>inflateInternal(inflater, R.layout.fragment_cloud_shared_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudSharedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudSharedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentCloudSharedMediaBinding>inflateInternal(inflater, R.layout.fragment_cloud_shared_media, null, false, component);
  }

  @NonNull
  public static FragmentCloudSharedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudSharedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCloudSharedMediaBinding)bind(component, view, R.layout.fragment_cloud_shared_media);
  }
}
