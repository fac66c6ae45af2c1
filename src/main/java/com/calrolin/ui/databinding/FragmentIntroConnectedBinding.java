/*
 * Abstract binding for the fragment_intro_connected layout, exposing an ImageView, a
 * ConstraintLayout field named next and two TextViews. The protected constructor assigns them
 * once. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_intro_connected, and the bind overloads call ViewDataBinding.bind with that
 * id. The overloads without a component supply DataBindingUtil.getDefaultComponent() first and
 * then call the deprecated forms.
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

public abstract class FragmentIntroConnectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePic;

  /**
   * A ConstraintLayout inside the layout that carries its own id. It is not the root, which the
   * subclass keeps separately.
   */
  @NonNull
  public final ConstraintLayout next;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass passes 0 as _localFieldCount because nothing is observed in this layout.
   */
  protected FragmentIntroConnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagePic, ConstraintLayout next, TextView textDescription,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePic = imagePic;
    this.next = next;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentIntroConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout params; with true, the view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroConnectedBinding>inflateInternal(inflater, R.layout.fragment_intro_connected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroConnectedBinding>inflateInternal(inflater, R.layout.fragment_intro_connected, null, false, component);
  }

  @NonNull
  public static FragmentIntroConnectedBinding bind(@NonNull View view) {
    // Wraps an already-inflated fragment_intro_connected view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntroConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroConnectedBinding)bind(component, view, R.layout.fragment_intro_connected);
  }
}
