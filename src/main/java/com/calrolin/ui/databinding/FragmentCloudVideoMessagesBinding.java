/*
 * Exposes three views of fragment_cloud_video_messages, a RecyclerView and two TextViews, as final
 * fields set once by a subclass constructor. The inflate overloads create the tree and bind wraps
 * one already inflated. Both hand R.layout.fragment_cloud_video_messages to the data binding
 * library, which picks the concrete subclass, and both use DataBindingUtil's default component
 * when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of fragment_cloud_video_messages that the code uses.
 */
public abstract class FragmentCloudVideoMessagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFolderCount;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass must pass recyclerView, textFolderCount and textTitle in this order. The two
   * TextViews share a type, so a swap would compile and bind the wrong views.
   */
  protected FragmentCloudVideoMessagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textFolderCount,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textFolderCount = textFolderCount;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentCloudVideoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the views to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudVideoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudVideoMessagesBinding>inflateInternal(inflater, R.layout.fragment_cloud_video_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudVideoMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCloudVideoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentCloudVideoMessagesBinding>inflateInternal(inflater, R.layout.fragment_cloud_video_messages, null, false, component);
  }

  @NonNull
  public static FragmentCloudVideoMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudVideoMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the library resolves this layout id to another binding type.
    return (FragmentCloudVideoMessagesBinding)bind(component, view, R.layout.fragment_cloud_video_messages);
  }
}
