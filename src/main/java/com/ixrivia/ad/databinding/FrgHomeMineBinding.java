/*
 * Holds typed references to the views of the frg_home_mine layout and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.frg_home_mine, and the library returns the matching concrete binding. The constructor
 * only stores the views it is handed; FrgHomeMineBindingImpl looks them up and passes them in.
 * Each field is final and assigned once, so a binding's view references never change after
 * construction.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.CircleAvatarView;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;
import com.youth.banner.Banner;

public abstract class FrgHomeMineBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, so callers read views directly instead of calling
   * findViewById each time.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ImageView imvVipBy;

  @NonNull
  public final ImageView imvVipHj;

  @NonNull
  public final ImageView imvVipZs;

  @NonNull
  public final ImageView imvVpi;

  @NonNull
  public final CircleAvatarView ivAvatar;

  @NonNull
  public final RelativeLayout relAbout;

  @NonNull
  public final RelativeLayout relInfo;

  @NonNull
  public final RelativeLayout relOrder;

  @NonNull
  public final RelativeLayout relServer;

  @NonNull
  public final RelativeLayout relUnlogin;

  @NonNull
  public final RelativeLayout relUnvip;

  @NonNull
  public final RelativeLayout relVipBy;

  @NonNull
  public final RelativeLayout relVipHj;

  @NonNull
  public final RelativeLayout relVipZs;

  @NonNull
  public final TextView txvBottom;

  @NonNull
  public final TextView txvDateLableBy;

  @NonNull
  public final TextView txvDateLableHj;

  @NonNull
  public final TextView txvDateLableZs;

  @NonNull
  public final TextView txvDateValueBy;

  @NonNull
  public final TextView txvDateValueHj;

  @NonNull
  public final TextView txvDateValueZs;

  @NonNull
  public final PaintFakeBoldTextView txvLogin;

  @NonNull
  public final PaintFakeBoldTextView txvNickName;

  /**
   * The first three arguments go to ViewDataBinding: the binding component, the root view and the
   * number of observed local fields, which FrgHomeMineBindingImpl passes as 0.
   */
  protected FrgHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageButton btnSetting, ImageView imvVipBy, ImageView imvVipHj,
      ImageView imvVipZs, ImageView imvVpi, CircleAvatarView ivAvatar, RelativeLayout relAbout,
      RelativeLayout relInfo, RelativeLayout relOrder, RelativeLayout relServer,
      RelativeLayout relUnlogin, RelativeLayout relUnvip, RelativeLayout relVipBy,
      RelativeLayout relVipHj, RelativeLayout relVipZs, TextView txvBottom, TextView txvDateLableBy,
      TextView txvDateLableHj, TextView txvDateLableZs, TextView txvDateValueBy,
      TextView txvDateValueHj, TextView txvDateValueZs, PaintFakeBoldTextView txvLogin,
      PaintFakeBoldTextView txvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arguments must arrive in the same order as the fields. Many share a type (eleven
    // RelativeLayouts, seven TextViews), so a swapped pair would still compile but leave fields
    // pointing at the wrong views.
    this.banner = banner;
    this.btnSetting = btnSetting;
    this.imvVipBy = imvVipBy;
    this.imvVipHj = imvVipHj;
    this.imvVipZs = imvVipZs;
    this.imvVpi = imvVpi;
    this.ivAvatar = ivAvatar;
    this.relAbout = relAbout;
    this.relInfo = relInfo;
    this.relOrder = relOrder;
    this.relServer = relServer;
    this.relUnlogin = relUnlogin;
    this.relUnvip = relUnvip;
    this.relVipBy = relVipBy;
    this.relVipHj = relVipHj;
    this.relVipZs = relVipZs;
    this.txvBottom = txvBottom;
    this.txvDateLableBy = txvDateLableBy;
    this.txvDateLableHj = txvDateLableHj;
    this.txvDateLableZs = txvDateLableZs;
    this.txvDateValueBy = txvDateValueBy;
    this.txvDateValueHj = txvDateValueHj;
    this.txvDateValueZs = txvDateValueZs;
    this.txvLogin = txvLogin;
    this.txvNickName = txvNickName;
  }

  /**
   * Inflates frg_home_mine with the default component. When attachToParent is false, parent only
   * supplies layout params and the new root is not added to it.
   */
  @NonNull
  public static FrgHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for that layout, typed
    // here as FrgHomeMineBinding.
    return ViewDataBinding.<FrgHomeMineBinding>inflateInternal(inflater, R.layout.frg_home_mine, parent, attachToParent, component);
  }

  @NonNull
  public static FrgHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated detached, so LayoutInflater ignores the root's
    // layout_ attributes until the view is added to a container.
    return ViewDataBinding.<FrgHomeMineBinding>inflateInternal(inflater, R.layout.frg_home_mine, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, for example one inflated elsewhere, instead of
   * inflating a new copy.
   */
  public static FrgHomeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast holds only if the
    // view really came from frg_home_mine.
    return (FrgHomeMineBinding)bind(component, view, R.layout.frg_home_mine);
  }
}
