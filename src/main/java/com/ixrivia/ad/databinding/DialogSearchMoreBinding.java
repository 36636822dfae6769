/*
 * Declares the fifteen view handles of dialog_search_more and the static entry points that produce
 * them. The handles include two EditTexts and five LabelsView rows. Each inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.dialog_search_more, which builds the concrete
 * subclass and sets these final fields through the protected constructor. The overloads without a
 * component add DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

public abstract class DialogSearchMoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPrize1;

  @NonNull
  public final EditText etPrize2;

  @NonNull
  public final LabelsView lblGoodsType;

  @NonNull
  public final LabelsView lblHotLevel;

  @NonNull
  public final LabelsView lblLikes;

  @NonNull
  public final LabelsView lblMaterial;

  @NonNull
  public final LabelsView lblPrize;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linPrize;

  /**
   * line is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * relRoot is the root of the layout, the same view that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final PaintFakeBoldTextView txvFinish;

  @NonNull
  public final TextView txvGoodsTypeMore;

  @NonNull
  public final PaintFakeBoldTextView txvReset;

  /**
   * The parameters arrive in the same order as the fields and are only stored; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected DialogSearchMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPrize1, EditText etPrize2, LabelsView lblGoodsType, LabelsView lblHotLevel,
      LabelsView lblLikes, LabelsView lblMaterial, LabelsView lblPrize, LinearLayout linBottom,
      LinearLayout linPrize, View line, RelativeLayout relRoot, NestedScrollView scroll,
      PaintFakeBoldTextView txvFinish, TextView txvGoodsTypeMore, PaintFakeBoldTextView txvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrize1 = etPrize1;
    this.etPrize2 = etPrize2;
    this.lblGoodsType = lblGoodsType;
    this.lblHotLevel = lblHotLevel;
    this.lblLikes = lblLikes;
    this.lblMaterial = lblMaterial;
    this.lblPrize = lblPrize;
    this.linBottom = linBottom;
    this.linPrize = linPrize;
    this.line = line;
    this.relRoot = relRoot;
    this.scroll = scroll;
    this.txvFinish = txvFinish;
    this.txvGoodsTypeMore = txvGoodsTypeMore;
    this.txvReset = txvReset;
  }

  @NonNull
  public static DialogSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root, which may be null,
    // is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchMoreBinding>inflateInternal(inflater, R.layout.dialog_search_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, with no parent layout parameters.
    return ViewDataBinding.<DialogSearchMoreBinding>inflateInternal(inflater, R.layout.dialog_search_more, null, false, component);
  }

  public static DialogSearchMoreBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast to this type.
    return (DialogSearchMoreBinding)bind(component, view, R.layout.dialog_search_more);
  }
}
