package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

/**
 * Binding for R.layout.activity_account_setting. Each public field holds one view with an id in
 * that layout.
 */
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout relBindWechat;

  @NonNull
  public final RelativeLayout relDelete;

  @NonNull
  public final RelativeLayout relNickName;

  @NonNull
  public final RelativeLayout relPhoneBind;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PaintFakeBoldTextView txvLoginOut;

  @NonNull
  public final TextView txvNameLable;

  @NonNull
  public final TextView txvNickName;

  @NonNull
  public final TextView txvPhoneNumber;

  @NonNull
  public final TextView txvSetPsw;

  @NonNull
  public final TextView txvSetWechat;

  /**
   * Twelve views arrive in field-name order, from btnBack through the four RelativeLayout rows,
   * toolbar, txvLoginOut, and the text views up to txvSetWechat. Passing them in another order
   * would put a view in the wrong field or fail on a type mismatch.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, RelativeLayout relBindWechat, RelativeLayout relDelete,
      RelativeLayout relNickName, RelativeLayout relPhoneBind, Toolbar toolbar,
      PaintFakeBoldTextView txvLoginOut, TextView txvNameLable, TextView txvNickName,
      TextView txvPhoneNumber, TextView txvSetPsw, TextView txvSetWechat) {
    // _localFieldCount counts the observable objects this binding may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.relBindWechat = relBindWechat;
    this.relDelete = relDelete;
    this.relNickName = relNickName;
    this.relPhoneBind = relPhoneBind;
    // toolbar is the androidx Toolbar, not android.widget.Toolbar; the layout's view must be that
    // class for the field type to fit.
    this.toolbar = toolbar;
    // txvLoginOut has the type PaintFakeBoldTextView, so the layout's view under that id must be
    // of that class.
    this.txvLoginOut = txvLoginOut;
    this.txvNameLable = txvNameLable;
    this.txvNickName = txvNickName;
    this.txvPhoneNumber = txvPhoneNumber;
    this.txvSetPsw = txvSetPsw;
    this.txvSetWechat = txvSetWechat;
  }

  /**
   * attachToRoot takes effect only with a non-null root; the default component comes from
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root view are not applied until it
   * is added to one.
   */
  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
  }

  /**
   * The view must come from activity_account_setting, since the lookup is keyed to that layout id.
   */
  public static ActivityAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
  }
}
