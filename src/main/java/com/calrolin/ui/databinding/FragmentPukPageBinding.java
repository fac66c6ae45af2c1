/*
 * Exposes the views of fragment_puk_page as typed, final fields: a title and description, six text
 * views named pin1 to pin6, each paired with an image view of the same number plus "border", and
 * two ConstraintLayout containers, bluetoothPin and next. Static factories inflate
 * R.layout.fragment_puk_page or wrap an existing tree from it, and all of them end in
 * ViewDataBinding helpers keyed by that layout. Overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent() before forwarding. Subclasses supply all sixteen views
 * through the protected constructor.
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

public abstract class FragmentPukPageBinding extends ViewDataBinding {
  /**
   * Container holding the pin views; its name is used as it appears in the layout ids.
   */
  @NonNull
  public final ConstraintLayout bluetoothPin;

  @NonNull
  public final ConstraintLayout next;

  /**
   * pin1 through pin6 each pair a TextView with the ImageView of the same number, so code handling
   * one position should touch both fields.
   */
  @NonNull
  public final TextView pin1;

  @NonNull
  public final ImageView pin1border;

  @NonNull
  public final TextView pin2;

  @NonNull
  public final ImageView pin2border;

  @NonNull
  public final TextView pin3;

  @NonNull
  public final ImageView pin3border;

  @NonNull
  public final TextView pin4;

  @NonNull
  public final ImageView pin4border;

  @NonNull
  public final TextView pin5;

  @NonNull
  public final ImageView pin5border;

  @NonNull
  public final TextView pin6;

  @NonNull
  public final ImageView pin6border;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Takes sixteen views in alphabetical-by-name order, with each pinN immediately followed by its
   * pinNborder; passing two views of the same type in swapped positions still compiles but wires
   * the wrong views.
   */
  protected FragmentPukPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bluetoothPin, ConstraintLayout next, TextView pin1, ImageView pin1border,
      TextView pin2, ImageView pin2border, TextView pin3, ImageView pin3border, TextView pin4,
      ImageView pin4border, TextView pin5, ImageView pin5border, TextView pin6,
      ImageView pin6border, TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothPin = bluetoothPin;
    this.next = next;
    this.pin1 = pin1;
    this.pin1border = pin1border;
    this.pin2 = pin2;
    this.pin2border = pin2border;
    this.pin3 = pin3;
    this.pin3border = pin3border;
    this.pin4 = pin4;
    this.pin4border = pin4border;
    this.pin5 = pin5;
    this.pin5border = pin5border;
    this.pin6 = pin6;
    this.pin6border = pin6border;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentPukPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false the caller must add the
    // resulting root to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPukPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and field wiring happen together against the fixed PUK page layout.
    return ViewDataBinding.<FragmentPukPageBinding>inflateInternal(inflater, R.layout.fragment_puk_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPukPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPukPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means no parent layout parameters are applied.
    return ViewDataBinding.<FragmentPukPageBinding>inflateInternal(inflater, R.layout.fragment_puk_page, null, false, component);
  }

  public static FragmentPukPageBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_puk_page instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPukPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class the base bind creates for the view.
    return (FragmentPukPageBinding)bind(component, view, R.layout.fragment_puk_page);
  }
}
