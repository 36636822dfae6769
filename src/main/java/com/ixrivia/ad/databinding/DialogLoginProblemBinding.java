package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

/**
 * Holds typed references to the views of dialog_login_problem, the login help sheet.
 */
public abstract class DialogLoginProblemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; btnHelp follows the same rule.
   */
  @NonNull
  public final Button btnFindPsw;

  @NonNull
  public final Button btnHelp;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected DialogLoginProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFindPsw, Button btnHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindPsw = btnFindPsw;
    this.btnHelp = btnHelp;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static DialogLoginProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for dialog_login_problem.
    return ViewDataBinding.<DialogLoginProblemBinding>inflateInternal(inflater, R.layout.dialog_login_problem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root view are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogLoginProblemBinding>inflateInternal(inflater, R.layout.dialog_login_problem, null, false, component);
  }

  /**
   * The view must be the root of a dialog_login_problem layout, otherwise the cast fails.
   */
  public static DialogLoginProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginProblemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginProblemBinding)bind(component, view, R.layout.dialog_login_problem);
  }
}
