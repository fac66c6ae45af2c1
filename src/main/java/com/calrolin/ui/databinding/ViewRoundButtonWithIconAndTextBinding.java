/*
 * Gives typed access to the five views of view_round_button_with_icon_and_text and provides the
 * ways to obtain a binding for it. Every inflate overload ends in inflateInternal with this layout
 * id, and both bind overloads end in ViewDataBinding.bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The views arrive already found through the subclass
 * constructor and are stored in final fields, so they cannot be swapped later.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.view_round_button_with_icon_and_text: a round image with an icon
 * and a caption.
 */
public abstract class ViewRoundButtonWithIconAndTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRoundButton;

  @NonNull
  public final ImageView imageRoundButtonIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutWrapper;

  @NonNull
  public final TextView textRoundButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  protected ViewRoundButtonWithIconAndTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageRoundButton, ImageView imageRoundButtonIcon,
      ConstraintLayout layoutRoot, FrameLayout layoutWrapper, TextView textRoundButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRoundButton = imageRoundButton;
    this.imageRoundButtonIcon = imageRoundButtonIcon;
    this.layoutRoot = layoutRoot;
    this.layoutWrapper = layoutWrapper;
    this.textRoundButton = textRoundButton;
  }

  @NonNull
  public static ViewRoundButtonWithIconAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoundButtonWithIconAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params for the
    // inflated view. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ViewRoundButtonWithIconAndTextBinding>inflateInternal(inflater, R.layout.view_round_button_with_icon_and_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoundButtonWithIconAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoundButtonWithIconAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the view
    // is added to a parent.
    return ViewDataBinding.<ViewRoundButtonWithIconAndTextBinding>inflateInternal(inflater, R.layout.view_round_button_with_icon_and_text, null, false, component);
  }

  public static ViewRoundButtonWithIconAndTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoundButtonWithIconAndTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of view_round_button_with_icon_and_text.
    return (ViewRoundButtonWithIconAndTextBinding)bind(component, view, R.layout.view_round_button_with_icon_and_text);
  }
}
