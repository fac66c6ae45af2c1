/*
 * Exposes the views of the fragment_intro_page layout as typed, final fields and offers static
 * factories that either inflate that layout or wrap a view tree that already exists. Each factory
 * ends in a ViewDataBinding helper keyed by R.layout.fragment_intro_page, so the layout resource
 * and the field set must stay in step. A concrete subclass, FragmentIntroPageBindingImpl, supplies
 * the views through the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking variants.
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

public abstract class FragmentIntroPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout next;

  @NonNull
  public final TextView orText;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Only subclasses call this, passing views in the parameter order, which is alphabetical by
   * field name (header, next, orText, qrcode, textDescription, textTitle) rather than layout
   * order; _localFieldCount goes straight to the base class.
   */
  protected FragmentIntroPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, ConstraintLayout next, TextView orText, ImageView qrcode,
      TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.next = next;
    this.orText = orText;
    this.qrcode = qrcode;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, and the result is typed as the abstract class so callers
    // never depend on the concrete subclass.
    return ViewDataBinding.<FragmentIntroPageBinding>inflateInternal(inflater, R.layout.fragment_intro_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the new root gets no layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false builds the tree fully detached.
    return ViewDataBinding.<FragmentIntroPageBinding>inflateInternal(inflater, R.layout.fragment_intro_page, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_intro_page instead of building a new one.
   */
  public static FragmentIntroPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which concrete binding class to create for this view.
    return (FragmentIntroPageBinding)bind(component, view, R.layout.fragment_intro_page);
  }
}
