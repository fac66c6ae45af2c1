/*
 * Gives typed access to a Leanback tab row and a Leanback view pager in fragment_people_start,
 * with static ways to inflate that layout or bind an existing copy of it. Both inflate paths and
 * both bind paths end in ViewDataBinding helpers keyed by R.layout.fragment_people_start.
 * Overloads lacking a component argument plug in DataBindingUtil.getDefaultComponent() before
 * forwarding. FragmentPeopleStartBindingImpl fills the two fields through the protected
 * constructor.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.tab.LeanbackTabLayout;
import androidx.leanback.tab.LeanbackViewPager;

import com.calrolin.ui.R;

public abstract class FragmentPeopleStartBinding extends ViewDataBinding {
  @NonNull
  public final LeanbackTabLayout tabLayout;

  @NonNull
  public final LeanbackViewPager viewPager;

  /**
   * Subclasses supply the tab layout first and the pager second, matching the field order.
   */
  protected FragmentPeopleStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeanbackTabLayout tabLayout, LeanbackViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPeopleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through; when attachToRoot is false the caller still has to add
    // the resulting root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and field wiring happen in one step against the fixed layout resource.
    return ViewDataBinding.<FragmentPeopleStartBinding>inflateInternal(inflater, R.layout.fragment_people_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag keep the new tree unattached.
    return ViewDataBinding.<FragmentPeopleStartBinding>inflateInternal(inflater, R.layout.fragment_people_start, null, false, component);
  }

  public static FragmentPeopleStartBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_people_start tree rather than creating another one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding class that the base bind creates.
    return (FragmentPeopleStartBinding)bind(component, view, R.layout.fragment_people_start);
  }
}
