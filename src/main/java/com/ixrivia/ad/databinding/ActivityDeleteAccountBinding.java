package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

/**
 * Binding for R.layout.activity_delete_account. Each public field holds one view with an id in that
 * layout.
 */
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView imvVipLevel;

  @NonNull
  public final RelativeLayout relInfo;

  @NonNull
  public final TextView txvEndDate;

  @NonNull
  public final TextView txvEndDateLable;

  @NonNull
  public final TextView txvInfoLable;

  @NonNull
  public final TextView txvPhoneNumber;

  /**
   * Eight views in field-name order: btnBack, btnDelete, imvVipLevel, relInfo, then the four text
   * views from txvEndDate to txvPhoneNumber. The order differs from the layout's index order, so a
   * caller must match each view to the parameter of the same name and type.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button btnDelete, ImageView imvVipLevel, RelativeLayout relInfo,
      TextView txvEndDate, TextView txvEndDateLable, TextView txvInfoLable,
      TextView txvPhoneNumber) {
    // 0 observable objects are watched when the only subclass calls this.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.imvVipLevel = imvVipLevel;
    this.relInfo = relInfo;
    this.txvEndDate = txvEndDate;
    this.txvEndDateLable = txvEndDateLable;
    this.txvInfoLable = txvInfoLable;
    this.txvPhoneNumber = txvPhoneNumber;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root; with a null
   * root attachToRoot has no effect.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  /**
   * No parent means the root view's layout_ attributes are not turned into layout params until it
   * is placed in one.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }

  /**
   * Expects a view inflated from activity_delete_account, since the lookup is keyed to that layout
   * id.
   */
  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
  }
}
