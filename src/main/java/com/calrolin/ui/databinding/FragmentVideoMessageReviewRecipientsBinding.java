/*
 * Typed holder for the review-recipients layout, keeping the send button, a heading TextView and
 * the recipient RecyclerView as final fields. Its static factories either inflate
 * R.layout.fragment_video_message_review_recipients or attach to a tree that is already inflated.
 * Every factory goes through ViewDataBinding, which builds the concrete subclass and fills these
 * fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText;

public abstract class FragmentVideoMessageReviewRecipientsBinding extends ViewDataBinding {
  @NonNull
  public final RoundButtonWithIconAndText buttonSend;

  @NonNull
  public final TextView textReviewRecipients;

  @NonNull
  public final RecyclerView verticalGridViewRecipients;

  /**
   * Stores views that the subclass has already located in the inflated tree; no lookup happens
   * here.
   */
  protected FragmentVideoMessageReviewRecipientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButtonWithIconAndText buttonSend, TextView textReviewRecipients,
      RecyclerView verticalGridViewRecipients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.textReviewRecipients = textReviewRecipients;
    this.verticalGridViewRecipients = verticalGridViewRecipients;
  }

  @NonNull
  public static FragmentVideoMessageReviewRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoMessageReviewRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies LayoutParams for the inflated root, and the new view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentVideoMessageReviewRecipientsBinding>inflateInternal(inflater, R.layout.fragment_video_message_review_recipients, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoMessageReviewRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoMessageReviewRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentVideoMessageReviewRecipientsBinding>inflateInternal(inflater, R.layout.fragment_video_message_review_recipients, null, false, component);
  }

  public static FragmentVideoMessageReviewRecipientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoMessageReviewRecipientsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from this layout elsewhere; the result of
    // ViewDataBinding.bind is cast to this type.
    return (FragmentVideoMessageReviewRecipientsBinding)bind(component, view, R.layout.fragment_video_message_review_recipients);
  }
}
