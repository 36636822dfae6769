/*
 * Declares the typed handle for the arm detail layout: one final field per identified view, each
 * assigned once in the constructor. Static factories either inflate the layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the base
 * bind, called with R.layout.activity_arm_detail. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component variants.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

/**
 * Abstract, so only a subclass that knows the view slots can build it; the fields are non-null
 * because the subclass casts each one from the mapped array.
 */
public abstract class ActivityArmDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imvTop;

  /**
   * A view class from the app's widget package; if the layout puts a different class at this id,
   * the subclass cast throws ClassCastException when the binding is built.
   */
  @NonNull
  public final com.ixrivia.ad.widget.CircleAvatarView ivAvatar;

  @NonNull
  public final LinearLayout linControlRight;

  @NonNull
  public final LinearLayout linDarenInfo;

  @NonNull
  public final LinearLayout linRemainingTime;

  @NonNull
  public final LinearLayout relBottomData;

  @NonNull
  public final RelativeLayout relMidData;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * selectDate and tabLayout are also non-platform views, so changing their types here needs the
   * same change in the layout and in the subclass casts.
   */
  @NonNull
  public final com.ixrivia.ad.widget.DateSelectView selectDate;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView txvAddArm;

  @NonNull
  public final TextView txvArmDate;

  @NonNull
  public final TextView txvArming;

  @NonNull
  public final TextView txvExpLable;

  /**
   * The value fields such as txvExpValue use PaintFakeBoldTextView, while their matching label
   * fields stay plain TextView.
   */
  @NonNull
  public final com.ixrivia.ad.widget.PaintFakeBoldTextView txvExpValue;

  @NonNull
  public final TextView txvFens;

  @NonNull
  public final TextView txvLiveLable;

  @NonNull
  public final com.ixrivia.ad.widget.PaintFakeBoldTextView txvLiveValue;

  @NonNull
  public final TextView txvLvaLable;

  @NonNull
  public final com.ixrivia.ad.widget.PaintFakeBoldTextView txvLvaValue;

  @NonNull
  public final TextView txvLvsLable;

  @NonNull
  public final com.ixrivia.ad.widget.PaintFakeBoldTextView txvLvsValue;

  @NonNull
  public final com.ixrivia.ad.widget.PaintFakeBoldTextView txvNickName;

  @NonNull
  public final TextView txvRemainingTime;

  @NonNull
  public final TextView txvSaleLable;

  @NonNull
  public final com.ixrivia.ad.widget.PaintFakeBoldTextView txvSaleValue;

  @NonNull
  public final TextView txvShopLable;

  @NonNull
  public final com.ixrivia.ad.widget.PaintFakeBoldTextView txvShopValue;

  /**
   * Parameters arrive in the field order declared here, not in slot order; the subclass passes
   * btnBack from bindings[3] and imvTop from bindings[31]. Adding a view therefore means adding a
   * parameter at the same position in both classes.
   */
  protected ActivityArmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, FrameLayout frameLayout, ImageView imvTop,
      com.ixrivia.ad.widget.CircleAvatarView ivAvatar, LinearLayout linControlRight,
      LinearLayout linDarenInfo, LinearLayout linRemainingTime, LinearLayout relBottomData,
      RelativeLayout relMidData, NestedScrollView scrollView,
      com.ixrivia.ad.widget.DateSelectView selectDate, com.flyco.tablayout.CommonTabLayout tabLayout,
      androidx.appcompat.widget.Toolbar toolbar, TextView txvAddArm, TextView txvArmDate,
      TextView txvArming, TextView txvExpLable,
      com.ixrivia.ad.widget.PaintFakeBoldTextView txvExpValue, TextView txvFens, TextView txvLiveLable,
      com.ixrivia.ad.widget.PaintFakeBoldTextView txvLiveValue, TextView txvLvaLable,
      com.ixrivia.ad.widget.PaintFakeBoldTextView txvLvaValue, TextView txvLvsLable,
      com.ixrivia.ad.widget.PaintFakeBoldTextView txvLvsValue,
      com.ixrivia.ad.widget.PaintFakeBoldTextView txvNickName, TextView txvRemainingTime,
      TextView txvSaleLable, com.ixrivia.ad.widget.PaintFakeBoldTextView txvSaleValue,
      TextView txvShopLable, com.ixrivia.ad.widget.PaintFakeBoldTextView txvShopValue) {
    // The base constructor must run first and receives _localFieldCount for observable tracking;
    // each assignment below then fixes one final field for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.frameLayout = frameLayout;
    this.imvTop = imvTop;
    this.ivAvatar = ivAvatar;
    this.linControlRight = linControlRight;
    this.linDarenInfo = linDarenInfo;
    this.linRemainingTime = linRemainingTime;
    this.relBottomData = relBottomData;
    this.relMidData = relMidData;
    this.scrollView = scrollView;
    this.selectDate = selectDate;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txvAddArm = txvAddArm;
    this.txvArmDate = txvArmDate;
    this.txvArming = txvArming;
    this.txvExpLable = txvExpLable;
    this.txvExpValue = txvExpValue;
    this.txvFens = txvFens;
    this.txvLiveLable = txvLiveLable;
    this.txvLiveValue = txvLiveValue;
    this.txvLvaLable = txvLvaLable;
    this.txvLvaValue = txvLvaValue;
    this.txvLvsLable = txvLvsLable;
    this.txvLvsValue = txvLvsValue;
    this.txvNickName = txvNickName;
    this.txvRemainingTime = txvRemainingTime;
    this.txvSaleLable = txvSaleLable;
    this.txvSaleValue = txvSaleValue;
    this.txvShopLable = txvShopLable;
    this.txvShopValue = txvShopValue;
  }

  @NonNull
  public static ActivityArmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_arm_detail and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityArmDetailBinding>inflateInternal(inflater, R.layout.activity_arm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArmDetailBinding>inflateInternal(inflater, R.layout.activity_arm_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, such as an activity's content view, using
   * the default component.
   */
  public static ActivityArmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_arm_detail, because the base bind
    // looks up the binding by that layout id.
    return (ActivityArmDetailBinding)bind(component, view, R.layout.activity_arm_detail);
  }
}
