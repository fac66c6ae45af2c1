/*
 * Wraps the view_focusable_reaction layout by exposing its selection circle image and its reaction
 * text as typed fields. Factory methods either inflate that layout or bind to a view that already
 * holds it. Each one ends in ViewDataBinding with R.layout.view_focusable_reaction, and the
 * implementation registered for that id creates the instance. Overloads without a component
 * argument use DataBindingUtil's default component.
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
 * Typed view holder for R.layout.view_focusable_reaction: a reaction and its selection circle.
 */
public abstract class ViewFocusableReactionBinding extends ViewDataBinding {
  /**
   * An image view kept with the reaction text so callers can show or change it alongside that
   * text.
   */
  @NonNull
  public final ImageView selectionCircle;

  @NonNull
  public final TextView textReaction;

  protected ViewFocusableReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectionCircle, TextView textReaction) {
    // The superclass stores root and component and reserves room for _localFieldCount watched
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionCircle = selectionCircle;
    this.textReaction = textReaction;
  }

  @NonNull
  public static ViewFocusableReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFocusableReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, which becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ViewFocusableReactionBinding>inflateInternal(inflater, R.layout.view_focusable_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFocusableReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFocusableReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and has no parent-derived layout parameters.
    return ViewDataBinding.<ViewFocusableReactionBinding>inflateInternal(inflater, R.layout.view_focusable_reaction, null, false, component);
  }

  public static ViewFocusableReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFocusableReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a view_focusable_reaction layout, since the layout decides the
    // binding class.
    return (ViewFocusableReactionBinding)bind(component, view, R.layout.view_focusable_reaction);
  }
}
