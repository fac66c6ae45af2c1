/*
 * Typed view holder for the item_action_card layout. It keeps one final field per view that has an
 * id, filled once by a subclass constructor, and static factories that either inflate the layout
 * or wrap a view that was already inflated. Every factory funnels into the data binding library
 * with R.layout.item_action_card, and the library picks the concrete subclass, so callers only
 * ever see this abstract type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take one
 * explicitly.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;
import com.calrolin.ui.views.avatar.Avatar;
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText;

public abstract class ItemActionCardBinding extends ViewDataBinding {
  /**
   * Root of the card, typed as MotionLayout rather than the plain ConstraintLayout its name
   * suggests, so motion calls can be made on it without a cast.
   */
  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final ImageView iconAction;

  @NonNull
  public final Avatar imageAvatar;

  /**
   * Three buttons of the same custom type, told apart only by their numeric suffix, which matches
   * their ids in the layout.
   */
  @NonNull
  public final RoundButtonWithIconAndText roundButtonWithIconAndText;

  @NonNull
  public final RoundButtonWithIconAndText roundButtonWithIconAndText2;

  @NonNull
  public final RoundButtonWithIconAndText roundButtonWithIconAndText3;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTimestamp;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed only as View, so this slot and the three after it give callers no widget-specific API;
   * what they show is decided by the layout.
   */
  @NonNull
  public final View viewAction1;

  @NonNull
  public final View viewAction2;

  @NonNull
  public final View viewAction3;

  @NonNull
  public final View viewBackgroundActionCard;

  /**
   * Only subclasses call this, passing views already found by id; _localFieldCount tells the base
   * class how many observable fields to track, and ItemActionCardBindingImpl passes zero.
   */
  protected ItemActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout constraintLayout, ImageView iconAction, Avatar imageAvatar,
      RoundButtonWithIconAndText roundButtonWithIconAndText,
      RoundButtonWithIconAndText roundButtonWithIconAndText2,
      RoundButtonWithIconAndText roundButtonWithIconAndText3, TextView textSubTitle,
      TextView textTimestamp, TextView textTitle, View viewAction1, View viewAction2,
      View viewAction3, View viewBackgroundActionCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.iconAction = iconAction;
    this.imageAvatar = imageAvatar;
    this.roundButtonWithIconAndText = roundButtonWithIconAndText;
    this.roundButtonWithIconAndText2 = roundButtonWithIconAndText2;
    this.roundButtonWithIconAndText3 = roundButtonWithIconAndText3;
    this.textSubTitle = textSubTitle;
    this.textTimestamp = textTimestamp;
    this.textTitle = textTitle;
    this.viewAction1 = viewAction1;
    this.viewAction2 = viewAction2;
    this.viewAction3 = viewAction3;
    this.viewBackgroundActionCard = viewBackgroundActionCard;
  }

  /**
   * With attachToRoot false, the card is not added to root, but root still supplies the parent
   * used to build its layout params, as with LayoutInflater.
   */
  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionCardBinding>inflateInternal(inflater, R.layout.item_action_card, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so layout attributes on the card's root that need a parent
   * are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionCardBinding>inflateInternal(inflater, R.layout.item_action_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_action_card, looking up its child views instead of
   * inflating new ones.
   */
  @NonNull
  public static ItemActionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the layout id
    // lets the library choose this type's subclass.
    return (ItemActionCardBinding)bind(component, view, R.layout.item_action_card);
  }
}
