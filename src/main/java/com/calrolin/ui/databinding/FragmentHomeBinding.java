/*
 * Gives typed access to thirteen views of fragment_home: the root, scroll view, welcome text,
 * three round buttons and their row, the ongoing-call list, the recent label, three recent cards
 * and a bottom spacer view. All fields are final and set once by the protected constructor, which
 * a subclass calls with views cast from its bindings array. Unlike the other layouts here, the
 * root has an id, so it appears as layoutHomeRoot. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The bind overloads wrap a view
 * that is already inflated.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.ui.R;
import com.calrolin.ui.views.recent_card.RecentCard;
import com.calrolin.ui.views.roundbutton.RoundButtonWithIconAndText;

/**
 * Typed view holder for R.layout.fragment_home: the greeting, the round buttons, ongoing calls and
 * recent cards.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The three round buttons sit inside layoutRoundButtons.
   */
  @NonNull
  public final RoundButtonWithIconAndText buttonStartShareMedia;

  @NonNull
  public final RoundButtonWithIconAndText buttonStartVideoCall;

  @NonNull
  public final RoundButtonWithIconAndText buttonStartVideoMessage;

  /**
   * A plain View, so no widget-specific methods are exposed through it.
   */
  @NonNull
  public final View emptySpaceBottomScrollView;

  /**
   * The layout's root view; it is also what the binding's root refers to.
   */
  @NonNull
  public final ConstraintLayout layoutHomeRoot;

  @NonNull
  public final LinearLayout layoutRoundButtons;

  /**
   * The ongoing-call list; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView ongoingCallRecyclerView;

  /**
   * The three RecentCard fields are custom views from the recent_card package.
   */
  @NonNull
  public final RecentCard recentSharedMedia;

  @NonNull
  public final RecentCard recentVideoCalls;

  @NonNull
  public final RecentCard recentVideoMessages;

  /**
   * Holds the scrolling content of the screen.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textRecentLabel;

  @NonNull
  public final TextView textWelcomeMessage;

  /**
   * The arguments follow the alphabetical field order, not the order of the views in the layout; a
   * subclass must match each view to the right parameter.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButtonWithIconAndText buttonStartShareMedia,
      RoundButtonWithIconAndText buttonStartVideoCall,
      RoundButtonWithIconAndText buttonStartVideoMessage, View emptySpaceBottomScrollView,
      ConstraintLayout layoutHomeRoot, LinearLayout layoutRoundButtons,
      RecyclerView ongoingCallRecyclerView, RecentCard recentSharedMedia,
      RecentCard recentVideoCalls, RecentCard recentVideoMessages, ScrollView scrollView,
      TextView textRecentLabel, TextView textWelcomeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartShareMedia = buttonStartShareMedia;
    this.buttonStartVideoCall = buttonStartVideoCall;
    this.buttonStartVideoMessage = buttonStartVideoMessage;
    this.emptySpaceBottomScrollView = emptySpaceBottomScrollView;
    this.layoutHomeRoot = layoutHomeRoot;
    this.layoutRoundButtons = layoutRoundButtons;
    this.ongoingCallRecyclerView = ongoingCallRecyclerView;
    this.recentSharedMedia = recentSharedMedia;
    this.recentVideoCalls = recentVideoCalls;
    this.recentVideoMessages = recentVideoMessages;
    this.scrollView = scrollView;
    this.textRecentLabel = textRecentLabel;
    this.textWelcomeMessage = textWelcomeMessage;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params, and attachToRoot true
    // also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation by layout id produces the binding type made for fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_home hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
