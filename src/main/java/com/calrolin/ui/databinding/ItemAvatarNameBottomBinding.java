/*
 * Typed view holder for the item_avatar_name_bottom layout, holding an avatar, a focus-colour
 * image, a remove icon, a name label and an inner ConstraintLayout as final fields. The outer root
 * has no public field and is reached through getRoot(). Static factories inflate
 * R.layout.item_avatar_name_bottom or wrap an existing view through the data binding library, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;
import com.calrolin.ui.views.avatar.Avatar;

public abstract class ItemAvatarNameBottomBinding extends ViewDataBinding {
  /**
   * Custom Avatar view from the project's own views package.
   */
  @NonNull
  public final Avatar imageAvatar;

  /**
   * ImageFilterView from ConstraintLayout's utils package.
   */
  @NonNull
  public final ImageFilterView imageFocusColor;

  @NonNull
  public final ImageView imageRemoveSelected;

  /**
   * Not the layout root: ItemAvatarNameBottomBindingImpl fills it from slot 1, a child, while the
   * root sits in slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final TextView textName;

  /**
   * Called by the generated subclass with zero observable fields; the argument order must match
   * these parameters, not the id table's slots.
   */
  protected ItemAvatarNameBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Avatar imageAvatar, ImageFilterView imageFocusColor, ImageView imageRemoveSelected,
      ConstraintLayout layoutWrapper, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageFocusColor = imageFocusColor;
    this.imageRemoveSelected = imageRemoveSelected;
    this.layoutWrapper = layoutWrapper;
    this.textName = textName;
  }

  /**
   * Inflates a new item; attachToRoot decides whether it is added to root straight away.
   */
  @NonNull
  public static ItemAvatarNameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarNameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarNameBottomBinding>inflateInternal(inflater, R.layout.item_avatar_name_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so parent-dependent layout params wait until the view is attached.
   */
  @NonNull
  public static ItemAvatarNameBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarNameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAvatarNameBottomBinding>inflateInternal(inflater, R.layout.item_avatar_name_bottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_avatar_name_bottom.
   */
  @NonNull
  public static ItemAvatarNameBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarNameBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the base bind returns.
    return (ItemAvatarNameBottomBinding)bind(component, view, R.layout.item_avatar_name_bottom);
  }
}
