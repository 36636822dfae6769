package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrivia.ad.R;

/**
 * Holds typed references to the views of frg_home, the home page: search bar, category tabs and
 * their pager.
 */
public abstract class FrgHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected FrgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relSearch, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relSearch = relSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for frg_home.
    return ViewDataBinding.<FrgHomeBinding>inflateInternal(inflater, R.layout.frg_home, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgHomeBinding>inflateInternal(inflater, R.layout.frg_home, null, false, component);
  }

  /**
   * The view must be the root of a frg_home layout, otherwise the cast fails.
   */
  public static FrgHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHomeBinding)bind(component, view, R.layout.frg_home);
  }
}
