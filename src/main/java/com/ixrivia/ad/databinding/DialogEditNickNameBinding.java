package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.ClearEditText;

/**
 * Holds typed references to the views of dialog_edit_nick_name, the nickname dialog; txv_input
 * shows the length counter.
 */
public abstract class DialogEditNickNameBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the generated subclass; the same holds for the other three
   * fields.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearEditText etNickName;

  @NonNull
  public final TextView txvInput;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected DialogEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, ClearEditText etNickName, TextView txvInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etNickName = etNickName;
    this.txvInput = txvInput;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root view; with
   * true, the view is also added to root.
   */
  @NonNull
  public static DialogEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for dialog_edit_nick_name.
    return ViewDataBinding.<DialogEditNickNameBinding>inflateInternal(inflater, R.layout.dialog_edit_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the layout's root view are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogEditNickNameBinding>inflateInternal(inflater, R.layout.dialog_edit_nick_name, null, false, component);
  }

  /**
   * The view must be the root of a dialog_edit_nick_name layout, otherwise the cast fails.
   */
  public static DialogEditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditNickNameBinding)bind(component, view, R.layout.dialog_edit_nick_name);
  }
}
