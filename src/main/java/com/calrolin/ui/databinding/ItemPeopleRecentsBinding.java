/*
 * Gives typed access to five views of a recent-people row: a CircleImageView, a name title, a
 * sub-title, an ImageView and a timestamp text. Static factories build the binding: overloads
 * without a component forward with DataBindingUtil's default component to versions that call
 * inflateInternal with this row's layout id. bind wraps an existing view. The subclass fills all
 * five fields through the protected constructor, in the alphabetical order of the field names.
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

import de.hdodenhof.circleimageview.CircleImageView;

import com.calrolin.ui.R;

/**
 * Abstract base exposing the views of item_people_recents that the code uses.
 */
public abstract class ItemPeopleRecentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionSubTitle;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView contactNameTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timestampText;

  /**
   * The parameters follow the field names alphabetically, not the layout slots. The subclass must
   * map each slot to the matching parameter.
   */
  protected ItemPeopleRecentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionSubTitle, CircleImageView circleImageView, TextView contactNameTitle,
      ImageView imageView, TextView timestampText) {
    // The base class tracks _localFieldCount observable fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSubTitle = actionSubTitle;
    this.circleImageView = circleImageView;
    this.contactNameTitle = contactNameTitle;
    this.imageView = imageView;
    this.timestampText = timestampText;
  }

  @NonNull
  public static ItemPeopleRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row under root, attaching it only when attachToRoot is true. The parent
    // supplies layout params in both cases.
    return ViewDataBinding.<ItemPeopleRecentsBinding>inflateInternal(inflater, R.layout.item_people_recents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeopleRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached row.
    return ViewDataBinding.<ItemPeopleRecentsBinding>inflateInternal(inflater, R.layout.item_people_recents, null, false, component);
  }

  @NonNull
  public static ItemPeopleRecentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleRecentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of this layout over the view. The cast holds only for views inflated
    // from this row's layout.
    return (ItemPeopleRecentsBinding)bind(component, view, R.layout.item_people_recents);
  }
}
