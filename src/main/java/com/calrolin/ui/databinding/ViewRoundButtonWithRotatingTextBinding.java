/*
 * Gives typed access to the focus ring, round image and caption of
 * view_round_button_with_rotating_text. Callers inflate a new view tree or bind an existing root,
 * and each path passes this layout id to ViewDataBinding. Overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent(). The root is not exposed as a field, so
 * callers reach it through getRoot().
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;

/**
 * Typed view holder for R.layout.view_round_button_with_rotating_text: a focus ring, a round image
 * and a caption.
 */
public abstract class ViewRoundButtonWithRotatingTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFocusColor;

  @NonNull
  public final ImageView imageRoundButton;

  @NonNull
  public final TextView textRoundButton;

  /**
   * The three views are stored once here and are never null afterwards.
   */
  protected ViewRoundButtonWithRotatingTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageFocusColor, ImageView imageRoundButton,
      TextView textRoundButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFocusColor = imageFocusColor;
    this.imageRoundButton = imageRoundButton;
    this.textRoundButton = textRoundButton;
  }

  @NonNull
  public static ViewRoundButtonWithRotatingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoundButtonWithRotatingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true has no parent to attach to, so the view comes back
    // unattached.
    return ViewDataBinding.<ViewRoundButtonWithRotatingTextBinding>inflateInternal(inflater, R.layout.view_round_button_with_rotating_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoundButtonWithRotatingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoundButtonWithRotatingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload with root null and attachToRoot false, so layout_ attributes
    // on the root get no LayoutParams.
    return ViewDataBinding.<ViewRoundButtonWithRotatingTextBinding>inflateInternal(inflater, R.layout.view_round_button_with_rotating_text, null, false, component);
  }

  public static ViewRoundButtonWithRotatingTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoundButtonWithRotatingTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which relies on view being this layout's root.
    return (ViewRoundButtonWithRotatingTextBinding)bind(component, view, R.layout.view_round_button_with_rotating_text);
  }
}
