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
 * Binding for R.layout.activity_set_psw. Each public field holds one view with an id in that
 * layout.
 */
public abstract class ActivitySetPswBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it points at the same view for the
   * life of the binding.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageButton btnPswVisible;

  @NonNull
  public final ImageButton btnPswVisible2;

  @NonNull
  public final ClearEditText etPsw;

  @NonNull
  public final ClearEditText etPsw2;

  /**
   * View arguments come in alphabetical field order, not layout order. A subclass passing views by
   * array slot must keep this order. _localFieldCount is the number of observed fields.
   */
  protected ActivitySetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button btnFinish, ImageButton btnPswVisible, ImageButton btnPswVisible2,
      ClearEditText etPsw, ClearEditText etPsw2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnPswVisible = btnPswVisible;
    this.btnPswVisible2 = btnPswVisible2;
    this.etPsw = etPsw;
    this.etPsw2 = etPsw2;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root
   * at once; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPswBinding>inflateInternal(inflater, R.layout.activity_set_psw, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree stays unattached and its root element's layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPswBinding>inflateInternal(inflater, R.layout.activity_set_psw, null, false, component);
  }

  /**
   * The view must be the root of an activity_set_psw layout; the result is cast to this type.
   */
  public static ActivitySetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPswBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetPswBinding)bind(component, view, R.layout.activity_set_psw);
  }
}
