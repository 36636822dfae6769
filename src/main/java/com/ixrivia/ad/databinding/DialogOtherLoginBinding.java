package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

/**
 * Holds typed references to the views of dialog_other_login, the other-ways login sheet.
 */
public abstract class DialogOtherLoginBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the other six fields follow the same rule.
   */
  @NonNull
  public final ImageButton btnCheck;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageButton btnPsw;

  @NonNull
  public final ImageButton btnWetch;

  @NonNull
  public final LinearLayout linPrivacy;

  @NonNull
  public final TextView txvPrivacy;

  @NonNull
  public final PaintFakeBoldTextView txvTitle;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected DialogOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCheck, Button btnLogin, ImageButton btnPsw, ImageButton btnWetch,
      LinearLayout linPrivacy, TextView txvPrivacy, PaintFakeBoldTextView txvTitle) {
    // Arguments are assigned positionally in alphabetical order, so swapping two of the three
    // ImageButton parameters would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnLogin = btnLogin;
    this.btnPsw = btnPsw;
    this.btnWetch = btnWetch;
    this.linPrivacy = linPrivacy;
    this.txvPrivacy = txvPrivacy;
    this.txvTitle = txvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the view is also
   * added to root.
   */
  @NonNull
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for dialog_other_login.
    return ViewDataBinding.<DialogOtherLoginBinding>inflateInternal(inflater, R.layout.dialog_other_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogOtherLoginBinding>inflateInternal(inflater, R.layout.dialog_other_login, null, false, component);
  }

  /**
   * The view must be the root of a dialog_other_login layout, otherwise the cast fails.
   */
  public static DialogOtherLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtherLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtherLoginBinding)bind(component, view, R.layout.dialog_other_login);
  }
}
