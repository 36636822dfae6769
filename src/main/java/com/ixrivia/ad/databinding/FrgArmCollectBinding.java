/*
 * Exposes the SlidingTabLayout and ViewPager of the frg_arm_collect layout as public final fields.
 * The inflate overloads create the views and the bind overloads attach to an existing view. Each
 * route reaches a library call that builds the layout's concrete binding, which hands both views
 * to this constructor.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrivia.ad.R;

public abstract class FrgArmCollectBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the tab layout first and the pager second; the base class keeps
   * _localFieldCount observable fields.
   */
  protected FrgArmCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FrgArmCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgArmCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params, and the caller adds the returned
    // view itself.
    return ViewDataBinding.<FrgArmCollectBinding>inflateInternal(inflater, R.layout.frg_arm_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FrgArmCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgArmCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from one.
    return ViewDataBinding.<FrgArmCollectBinding>inflateInternal(inflater, R.layout.frg_arm_collect, null, false, component);
  }

  @NonNull
  public static FrgArmCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgArmCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.frg_arm_collect, because the library picks
    // the binding class from that id.
    return (FrgArmCollectBinding)bind(component, view, R.layout.frg_arm_collect);
  }
}
