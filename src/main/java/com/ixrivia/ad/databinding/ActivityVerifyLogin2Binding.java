package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

/**
 * Binding for R.layout.activity_verify_login2. Each public field holds one view with an id in that
 * layout.
 */
public abstract class ActivityVerifyLogin2Binding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor; views are found at bind time and never
   * looked up again.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final TextView txvPhoneNumber;

  /**
   * Arguments follow alphabetical field order, which differs from the slot order used by the
   * subclass. The subclass picks each view by its slot.
   */
  protected ActivityVerifyLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button btnVerify, EditText etVerify, TextView txvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnVerify = btnVerify;
    this.etVerify = etVerify;
    this.txvPhoneNumber = txvPhoneNumber;
  }

  /**
   * With attachToRoot true the tree is added to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityVerifyLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyLogin2Binding>inflateInternal(inflater, R.layout.activity_verify_login2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree stays unattached and its root element's layout parameters are
   * not applied.
   */
  @NonNull
  public static ActivityVerifyLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyLogin2Binding>inflateInternal(inflater, R.layout.activity_verify_login2, null, false, component);
  }

  /**
   * The view must be the root of an activity_verify_login2 layout, or the cast fails.
   */
  public static ActivityVerifyLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyLogin2Binding)bind(component, view, R.layout.activity_verify_login2);
  }
}
