/*
 * Holds typed references to the six views of R.layout.dialog_add_keyword and offers static ways to
 * inflate that layout or bind a view inflated from it. The six views are a title, an input label,
 * a ClearEditText, and a LinearLayout holding cancel and confirm buttons. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to those that take one. Every path ends in
 * inflateInternal or bind with R.layout.dialog_add_keyword.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.ClearEditText;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

public abstract class DialogAddKeywordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearEditText etAdd;

  @NonNull
  public final LinearLayout linTwoButton;

  @NonNull
  public final TextView txvInput;

  @NonNull
  public final PaintFakeBoldTextView txvTitle;

  /**
   * Parameters follow the alphabetical order of field names; DialogAddKeywordBindingImpl supplies
   * slots 5, 6, 3, 4, 2 and 1 in that order, so btnCancel comes from slot 5.
   */
  protected DialogAddKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, ClearEditText etAdd, LinearLayout linTwoButton,
      TextView txvInput, PaintFakeBoldTextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etAdd = etAdd;
    this.linTwoButton = linTwoButton;
    this.txvInput = txvInput;
    this.txvTitle = txvTitle;
  }

  @NonNull
  public static DialogAddKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the tree is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the static return type of inflateInternal to this class.
    return ViewDataBinding.<DialogAddKeywordBinding>inflateInternal(inflater, R.layout.dialog_add_keyword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddKeywordBinding>inflateInternal(inflater, R.layout.dialog_add_keyword, null, false, component);
  }

  public static DialogAddKeywordBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from dialog_add_keyword.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the protected bind to this class.
    return (DialogAddKeywordBinding)bind(component, view, R.layout.dialog_add_keyword);
  }
}
