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
 * Binding for R.layout.activity_find_psd. Each public field holds one view with an id in that
 * layout.
 */
public abstract class ActivityFindPsdBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * Views arrive in field-name order: btnBack, btnLogin, etPhone. etPhone is typed ClearEditText,
   * so the layout's view under that id must be of that class.
   */
  protected ActivityFindPsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button btnLogin, ClearEditText etPhone) {
    // The count passed here is the number of observable objects watched; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
  }

  /**
   * attachToRoot only matters when root is non-null.
   */
  @NonNull
  public static ActivityFindPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPsdBinding>inflateInternal(inflater, R.layout.activity_find_psd, root, attachToRoot, component);
  }

  /**
   * Without a parent the root view's layout_ attributes are not applied at inflation.
   */
  @NonNull
  public static ActivityFindPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPsdBinding>inflateInternal(inflater, R.layout.activity_find_psd, null, false, component);
  }

  /**
   * The view must come from activity_find_psd, whose layout id the lookup uses.
   */
  public static ActivityFindPsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPsdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindPsdBinding)bind(component, view, R.layout.activity_find_psd);
  }
}
