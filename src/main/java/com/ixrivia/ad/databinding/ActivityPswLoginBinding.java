package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.ClearEditText;

/**
 * Binding for R.layout.activity_psw_login. Each public field holds one view with an id in that
 * layout.
 */
public abstract class ActivityPswLoginBinding extends ViewDataBinding {
  /**
   * Each field is final and holds the same view for the whole life of the binding.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCheck;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginVerify;

  @NonNull
  public final ImageButton btnPswVisible;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etPsw;

  @NonNull
  public final TextView txvCantLogin;

  @NonNull
  public final TextView txvPrivacy;

  /**
   * _localFieldCount is 0 from the subclass because no fields are observed. The views are passed
   * in field order, not layout order.
   */
  protected ActivityPswLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnCheck, Button btnLogin, Button btnLoginVerify,
      ImageButton btnPswVisible, ClearEditText etPhone, ClearEditText etPsw, TextView txvCantLogin,
      TextView txvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.btnLogin = btnLogin;
    this.btnLoginVerify = btnLoginVerify;
    this.btnPswVisible = btnPswVisible;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.txvCantLogin = txvCantLogin;
    this.txvPrivacy = txvPrivacy;
  }

  /**
   * Uses the default component. If attachToRoot is false, root is used only for layout params.
   */
  @NonNull
  public static ActivityPswLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; prefer the overload that uses the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityPswLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPswLoginBinding>inflateInternal(inflater, R.layout.activity_psw_login, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element.
   */
  @NonNull
  public static ActivityPswLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPswLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPswLoginBinding>inflateInternal(inflater, R.layout.activity_psw_login, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from activity_psw_login. This overload is not
   * marked NonNull.
   */
  public static ActivityPswLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPswLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPswLoginBinding)bind(component, view, R.layout.activity_psw_login);
  }
}
