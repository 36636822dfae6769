package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.DateSelectView;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

/**
 * Binding for R.layout.activity_keyword_detail. Each public field holds one view with an id in that
 * layout.
 */
public abstract class ActivityKeywordDetailBinding extends ViewDataBinding {
  /**
   * Fields are assigned once in the constructor and never change, so a reference taken from one
   * stays valid for as long as the binding lives.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imvTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DateSelectView selectDate;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView txvAddArm;

  @NonNull
  public final TextView txvArmDate;

  @NonNull
  public final TextView txvArming;

  @NonNull
  public final PaintFakeBoldTextView txvExpValue;

  @NonNull
  public final PaintFakeBoldTextView txvLiveValue;

  @NonNull
  public final PaintFakeBoldTextView txvLvaValue;

  @NonNull
  public final PaintFakeBoldTextView txvLvsValue;

  @NonNull
  public final PaintFakeBoldTextView txvName;

  @NonNull
  public final TextView txvRemainingTime;

  @NonNull
  public final PaintFakeBoldTextView txvSaleValue;

  @NonNull
  public final PaintFakeBoldTextView txvShopValue;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; the subclass passes 0
   * because it observes none. Views arrive in field order, not in the order they appear in the
   * layout.
   */
  protected ActivityKeywordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, FrameLayout frameLayout, ImageView imvTop, NestedScrollView scrollView,
      DateSelectView selectDate, CommonTabLayout tabLayout, TextView txvAddArm, TextView txvArmDate,
      TextView txvArming, PaintFakeBoldTextView txvExpValue, PaintFakeBoldTextView txvLiveValue,
      PaintFakeBoldTextView txvLvaValue, PaintFakeBoldTextView txvLvsValue,
      PaintFakeBoldTextView txvName, TextView txvRemainingTime, PaintFakeBoldTextView txvSaleValue,
      PaintFakeBoldTextView txvShopValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.frameLayout = frameLayout;
    this.imvTop = imvTop;
    this.scrollView = scrollView;
    this.selectDate = selectDate;
    this.tabLayout = tabLayout;
    this.txvAddArm = txvAddArm;
    this.txvArmDate = txvArmDate;
    this.txvArming = txvArming;
    this.txvExpValue = txvExpValue;
    this.txvLiveValue = txvLiveValue;
    this.txvLvaValue = txvLvaValue;
    this.txvLvsValue = txvLvsValue;
    this.txvName = txvName;
    this.txvRemainingTime = txvRemainingTime;
    this.txvSaleValue = txvSaleValue;
    this.txvShopValue = txvShopValue;
  }

  /**
   * Uses the default component registered through DataBindingUtil. With attachToRoot true the
   * inflated view is added to root; otherwise root only supplies the layout params for the
   * layout's root element.
   */
  @NonNull
  public static ActivityKeywordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the three-argument form passes the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityKeywordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeywordDetailBinding>inflateInternal(inflater, R.layout.activity_keyword_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element, so
   * the caller's container decides its size.
   */
  @NonNull
  public static ActivityKeywordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeywordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeywordDetailBinding>inflateInternal(inflater, R.layout.activity_keyword_detail, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from activity_keyword_detail. Unlike inflate,
   * this overload is not marked NonNull.
   */
  public static ActivityKeywordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeywordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKeywordDetailBinding)bind(component, view, R.layout.activity_keyword_detail);
  }
}
