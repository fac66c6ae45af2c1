/*
 * Holds typed references to the contact details screen: four round icon buttons, an avatar, two
 * text views and two constraint layouts. Static factories inflate
 * R.layout.fragment_contact_details or map a view that is already inflated. Each factory without a
 * component argument forwards DataBindingUtil's default component to its deprecated twin. That
 * twin hands the layout id to ViewDataBinding, which builds the concrete subclass. The subclass
 * fills every final field once, in the protected constructor.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolin.ui.R;
import com.calrolin.ui.views.avatar.Avatar;
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText;

public abstract class FragmentContactDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundButtonWithIconAndText buttonContactFavorite;

  @NonNull
  public final RoundButtonWithIconAndText buttonContactShareMedia;

  @NonNull
  public final RoundButtonWithIconAndText buttonContactVideoCall;

  @NonNull
  public final RoundButtonWithIconAndText buttonContactVideoMessage;

  /**
   * Despite its name this is a ConstraintLayout; the subclass passes the layout root, slot 0,
   * here.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final Avatar imageContactAvatar;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final TextView textContactDisplayName;

  @NonNull
  public final TextView textContactType;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0
   * because nothing in this layout is observed.
   */
  protected FragmentContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButtonWithIconAndText buttonContactFavorite,
      RoundButtonWithIconAndText buttonContactShareMedia,
      RoundButtonWithIconAndText buttonContactVideoCall,
      RoundButtonWithIconAndText buttonContactVideoMessage, ConstraintLayout coordinatorLayout,
      Avatar imageContactAvatar, ConstraintLayout layoutContact, TextView textContactDisplayName,
      TextView textContactType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContactFavorite = buttonContactFavorite;
    this.buttonContactShareMedia = buttonContactShareMedia;
    this.buttonContactVideoCall = buttonContactVideoCall;
    this.buttonContactVideoMessage = buttonContactVideoMessage;
    this.coordinatorLayout = coordinatorLayout;
    this.imageContactAvatar = imageContactAvatar;
    this.layoutContact = layoutContact;
    this.textContactDisplayName = textContactDisplayName;
    this.textContactType = textContactType;
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the layout id and returns the matching subclass instance.
    return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view comes back detached, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_contact_details, null, false, component);
  }

  @NonNull
  public static FragmentContactDetailsBinding bind(@NonNull View view) {
    // Unlike inflate, this maps views that already exist instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_contact_details.
    return (FragmentContactDetailsBinding)bind(component, view, R.layout.fragment_contact_details);
  }
}
