package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.ClearEditText;

/**
 * Binding for R.layout.activity_change_phone_send_code. Each public field holds one view with an id
 * in that layout.
 */
public abstract class ActivityChangePhoneSendCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * Views come in field-name order: btnBack, btnVerify, etPhone. etPhone must be a ClearEditText,
   * and the layout's view under its id must be of that class.
   */
  protected ActivityChangePhoneSendCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button btnVerify, ClearEditText etPhone) {
    // The count passed up is the number of observable objects watched; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnVerify = btnVerify;
    this.etPhone = etPhone;
  }

  /**
   * root is used only when non-null, and attachToRoot then decides whether the new tree is added
   * to it.
   */
  @NonNull
  public static ActivityChangePhoneSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneSendCodeBinding>inflateInternal(inflater, R.layout.activity_change_phone_send_code, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the root view, so its layout_
   * attributes are dropped.
   */
  @NonNull
  public static ActivityChangePhoneSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneSendCodeBinding>inflateInternal(inflater, R.layout.activity_change_phone_send_code, null, false, component);
  }

  /**
   * Works only on a view inflated from activity_change_phone_send_code, the layout id the lookup
   * uses.
   */
  public static ActivityChangePhoneSendCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneSendCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePhoneSendCodeBinding)bind(component, view, R.layout.activity_change_phone_send_code);
  }
}
