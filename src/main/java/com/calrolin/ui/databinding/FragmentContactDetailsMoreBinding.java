/*
 * Exposes the views of the contact "more" screen: a back button, favorite and block switches with
 * their labels, a save text and a block description. It also holds a bindable ContactViewModel
 * that layout expressions read. Only the abstract setViewmodel writes the view model; the subclass
 * implements it to mark bindings dirty and schedule a rebind. getViewmodel returns the last value
 * set, which may be null. The static inflate and bind overloads resolve
 * fragment_contact_details_more through ViewDataBinding and forward the default component when
 * none is given.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calrolin.ui.R;
import com.calrolin.ui.contacts.contactdetails.ContactViewModel;

public abstract class FragmentContactDetailsMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView descriptionBlock;

  @NonNull
  public final SwitchMaterial switchBlock;

  @NonNull
  public final SwitchMaterial switchFavorite;

  @NonNull
  public final TextView textBlock;

  @NonNull
  public final TextView textFavorite;

  @NonNull
  public final TextView textSave;

  @Bindable
  protected ContactViewModel mViewmodel;

  protected FragmentContactDetailsMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton back, TextView descriptionBlock, SwitchMaterial switchBlock,
      SwitchMaterial switchFavorite, TextView textBlock, TextView textFavorite,
      TextView textSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.descriptionBlock = descriptionBlock;
    this.switchBlock = switchBlock;
    this.switchFavorite = switchFavorite;
    this.textBlock = textBlock;
    this.textFavorite = textFavorite;
    this.textSave = textSave;
  }

  /**
   * null is allowed. The subclass then unboxes missing values to false, so both switches show
   * unchecked.
   */
  public abstract void setViewmodel(@Nullable ContactViewModel viewmodel);

  @Nullable
  public ContactViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentContactDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attaching only happens when attachToRoot is true and root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDetailsMoreBinding>inflateInternal(inflater, R.layout.fragment_contact_details_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached; the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentContactDetailsMoreBinding>inflateInternal(inflater, R.layout.fragment_contact_details_more, null, false, component);
  }

  @NonNull
  public static FragmentContactDetailsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailsMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_contact_details_more.
    return (FragmentContactDetailsMoreBinding)bind(component, view, R.layout.fragment_contact_details_more);
  }
}
