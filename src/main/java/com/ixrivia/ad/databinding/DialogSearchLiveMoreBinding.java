/*
 * Declares the view handles of the dialog_search_live_more layout and the static entry points that
 * create them. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.dialog_search_live_more. That call builds the concrete subclass and fills these final
 * fields through the protected constructor. The overloads without a component only add
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DialogSearchLiveMoreBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView lblGoodsType;

  @NonNull
  public final LabelsView lblHotLevel;

  @NonNull
  public final LabelsView lblLikes;

  @NonNull
  public final LabelsView lblMaterial;

  @NonNull
  public final LinearLayout linBottom;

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
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast and are only stored.
   */
  protected DialogSearchLiveMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelsView lblGoodsType, LabelsView lblHotLevel, LabelsView lblLikes, LabelsView lblMaterial,
      LinearLayout linBottom, RelativeLayout relRoot, NestedScrollView scroll,
      PaintFakeBoldTextView txvFinish, TextView txvGoodsTypeMore, PaintFakeBoldTextView txvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblGoodsType = lblGoodsType;
    this.lblHotLevel = lblHotLevel;
    this.lblLikes = lblLikes;
    this.lblMaterial = lblMaterial;
    this.linBottom = linBottom;
    this.relRoot = relRoot;
    this.scroll = scroll;
    this.txvFinish = txvFinish;
    this.txvGoodsTypeMore = txvGoodsTypeMore;
    this.txvReset = txvReset;
  }

  @NonNull
  public static DialogSearchLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; the component may be null.
    return ViewDataBinding.<DialogSearchLiveMoreBinding>inflateInternal(inflater, R.layout.dialog_search_live_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogSearchLiveMoreBinding>inflateInternal(inflater, R.layout.dialog_search_live_more, null, false, component);
  }

  public static DialogSearchLiveMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchLiveMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells ViewDataBinding which binding
    // class to build for the view.
    return (DialogSearchLiveMoreBinding)bind(component, view, R.layout.dialog_search_live_more);
  }
}
