/*
 * Holds the four views of the cloud folder item that callers use: the card icon, a focus highlight
 * image, the root ConstraintLayout and the card text. Static inflate and bind methods create or
 * attach the binding for item_cloud_folder. The overloads without a component first look up
 * DataBindingUtil's default component and then delegate, so every path ends in inflateInternal or
 * the base bind with this layout id. The fields are final and are set once by the protected
 * constructor.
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

/**
 * Abstract base exposing the views of item_cloud_folder that the code uses.
 */
public abstract class ItemCloudFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCardIcon;

  @NonNull
  public final ImageView imageFocusHighlight;

  @NonNull
  public final ConstraintLayout layoutItemCloudFolderRoot;

  @NonNull
  public final TextView textCard;

  protected ItemCloudFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCardIcon, ImageView imageFocusHighlight,
      ConstraintLayout layoutItemCloudFolderRoot, TextView textCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCardIcon = imageCardIcon;
    this.imageFocusHighlight = imageFocusHighlight;
    this.layoutItemCloudFolderRoot = layoutItemCloudFolderRoot;
    this.textCard = textCard;
  }

  @NonNull
  public static ItemCloudFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudFolderBinding>inflateInternal(inflater, R.layout.item_cloud_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCloudFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view, suited to being added to
    // a container later.
    return ViewDataBinding.<ItemCloudFolderBinding>inflateInternal(inflater, R.layout.item_cloud_folder, null, false, component);
  }

  @NonNull
  public static ItemCloudFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result to this type.
    return (ItemCloudFolderBinding)bind(component, view, R.layout.item_cloud_folder);
  }
}
