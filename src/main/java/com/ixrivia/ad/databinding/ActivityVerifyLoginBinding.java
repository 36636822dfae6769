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
 * Binding for R.layout.activity_verify_login. Each public field holds one view with an id in that
 * layout.
 */
public abstract class ActivityVerifyLoginBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it keeps the view found at bind time.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCheck;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnLoginPsw;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final TextView txvCantLogin;

  @NonNull
  public final TextView txvPrivacy;

  /**
   * Arguments follow alphabetical field order, not layout order. For example btnCheck comes second
   * here but holds slot 4 in the subclass. _localFieldCount is the number of observed fields.
   */
  protected ActivityVerifyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnCheck, Button btnLogin, Button btnLoginPsw,
      ClearEditText etPhone, TextView txvCantLogin, TextView txvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.btnLogin = btnLogin;
    this.btnLoginPsw = btnLoginPsw;
    this.etPhone = etPhone;
    this.txvCantLogin = txvCantLogin;
    this.txvPrivacy = txvPrivacy;
  }

  /**
   * With attachToRoot true the tree is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree stays unattached and its root element's layout parameters are
   * not applied.
   */
  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, null, false, component);
  }

  /**
   * The view must be the root of an activity_verify_login layout, or the cast fails.
   */
  public static ActivityVerifyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyLoginBinding)bind(component, view, R.layout.activity_verify_login);
  }
}
