/*
 * Gives typed access to the pager and page-dot views of the onboarding layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_app_intro, and both bind
 * overloads end in ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil's default. The views arrive through the protected constructor, which
 * ActivityAppIntroBindingImpl calls after finding them in the inflated tree.
 */
package com.calrolin.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calrolin.ui.R;
import com.calrolin.ui.views.indicator.DotsIndicator;

/**
 * Typed view holder for R.layout.activity_app_intro: the onboarding pager and its page dots.
 */
public abstract class ActivityAppIntroBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so both view fields keep the same views for the
   * binding's life.
   */
  @NonNull
  public final DotsIndicator indicatorDots;

  @NonNull
  public final ViewPager viewpagerAppIntro;

  /**
   * _localFieldCount is how many observed fields the base tracks; ActivityAppIntroBindingImpl
   * passes 0.
   */
  protected ActivityAppIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator indicatorDots, ViewPager viewpagerAppIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorDots = indicatorDots;
    this.viewpagerAppIntro = viewpagerAppIntro;
  }

  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppIntroBinding>inflateInternal(inflater, R.layout.activity_app_intro, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppIntroBinding>inflateInternal(inflater, R.layout.activity_app_intro, null, false, component);
  }

  public static ActivityAppIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppIntroBinding)bind(component, view, R.layout.activity_app_intro);
  }
}
