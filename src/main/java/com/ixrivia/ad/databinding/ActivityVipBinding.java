/*
 * Holds typed, final references to the views of R.layout.activity_vip and offers static ways to
 * get them, either by inflating that layout or by binding a view already inflated from it. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Every path therefore ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * protected constructor only assigns fields, so the view lookup happens in ActivityVipBindingImpl,
 * which finds each view and passes it in.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.enjoytoday.shadow.ShadowLayout;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.CircleAvatarView;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * Each field here is final and set exactly once in the constructor; ActivityVipBindingImpl
   * supplies the value from the array slot that the view's id maps to, for example btnBack from
   * the slot given to R.id.btn_back.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imvAbountVip;

  @NonNull
  public final ImageView imvActivity;

  @NonNull
  public final CircleAvatarView imvAvatar;

  @NonNull
  public final ImageView imvPayProblem;

  @NonNull
  public final ImageView imvTopBg;

  @NonNull
  public final RelativeLayout relOrderInfo;

  @NonNull
  public final RelativeLayout relPay;

  @NonNull
  public final RelativeLayout relPayWay;

  @NonNull
  public final ShadowLayout shadowOrderInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvAboutVip;

  @NonNull
  public final TextView txvAli;

  @NonNull
  public final TextView txvDate;

  @NonNull
  public final TextView txvEndDate;

  @NonNull
  public final PaintFakeBoldTextView txvNickName;

  @NonNull
  public final TextView txvPayPrize;

  @NonNull
  public final PaintFakeBoldTextView txvPayState;

  @NonNull
  public final TextView txvPrivacy;

  @NonNull
  public final TextView txvPrize;

  @NonNull
  public final TextView txvWechat;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so each argument must be matched by name rather than by position in the layout; the
   * three leading values go straight to ViewDataBinding.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageView imvAbountVip, ImageView imvActivity, CircleAvatarView imvAvatar,
      ImageView imvPayProblem, ImageView imvTopBg, RelativeLayout relOrderInfo,
      RelativeLayout relPay, RelativeLayout relPayWay, ShadowLayout shadowOrderInfo,
      Toolbar toolbar, TextView txvAboutVip, TextView txvAli, TextView txvDate,
      TextView txvEndDate, PaintFakeBoldTextView txvNickName, TextView txvPayPrize,
      PaintFakeBoldTextView txvPayState, TextView txvPrivacy, TextView txvPrize,
      TextView txvWechat) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // ActivityVipBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imvAbountVip = imvAbountVip;
    this.imvActivity = imvActivity;
    this.imvAvatar = imvAvatar;
    this.imvPayProblem = imvPayProblem;
    this.imvTopBg = imvTopBg;
    this.relOrderInfo = relOrderInfo;
    this.relPay = relPay;
    this.relPayWay = relPayWay;
    this.shadowOrderInfo = shadowOrderInfo;
    this.toolbar = toolbar;
    this.txvAboutVip = txvAboutVip;
    this.txvAli = txvAli;
    this.txvDate = txvDate;
    this.txvEndDate = txvEndDate;
    this.txvNickName = txvNickName;
    this.txvPayPrize = txvPayPrize;
    this.txvPayState = txvPayState;
    this.txvPrivacy = txvPrivacy;
    this.txvPrize = txvPrize;
    this.txvWechat = txvWechat;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Through the component overload this inflates with a null parent and attachToRoot false, so
    // the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the static return type of inflateInternal to this class.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_vip, since that is the layout id
    // the component overload passes on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a plain ViewDataBinding, so the cast narrows it
    // to this class.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
