package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.ClearEditText;

/**
 * Binding for R.layout.activity_search_live. Each public field holds one view with an id in that
 * layout.
 */
public abstract class ActivitySearchLiveBinding extends ViewDataBinding {
  /**
   * Each field is final and keeps the same view for the life of the binding.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RelativeLayout relMore;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView txvMore;

  @NonNull
  public final TextView txvMoreNum;

  @NonNull
  public final TextView txvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount comes in as 0 because the subclass observes no fields. Views are passed in
   * field order, not layout order.
   */
  protected ActivitySearchLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, ImageView imvBack, RelativeLayout relMore, SlidingTabLayout tabLayout,
      TextView txvMore, TextView txvMoreNum, TextView txvSearch, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imvBack = imvBack;
    this.relMore = relMore;
    this.tabLayout = tabLayout;
    this.txvMore = txvMore;
    this.txvMoreNum = txvMoreNum;
    this.txvSearch = txvSearch;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component. With attachToRoot true the view is added to root; otherwise root
   * only supplies layout params.
   */
  @NonNull
  public static ActivitySearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; prefer the overload that uses the default.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchLiveBinding>inflateInternal(inflater, R.layout.activity_search_live, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element.
   */
  @NonNull
  public static ActivitySearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchLiveBinding>inflateInternal(inflater, R.layout.activity_search_live, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from activity_search_live. This overload is not
   * marked NonNull.
   */
  public static ActivitySearchLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchLiveBinding)bind(component, view, R.layout.activity_search_live);
  }
}
