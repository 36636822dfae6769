/*
 * Holds the views of the frg_arm_child layout: a ClearEditText, three TextViews, a
 * SmartRefreshLayout, a StatusLayout and a RecyclerView. The inflate overloads create the views
 * and the bind overloads attach to an existing view. Each path goes through a library call that
 * builds the layout's concrete binding, and that binding finds the views and passes them into this
 * constructor in its parameter order.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.ClearEditText;
import com.ixrivia.ad.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrgArmChildBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView txvAdd;

  @NonNull
  public final TextView txvArmState;

  @NonNull
  public final TextView txvSearch;

  /**
   * Parameter order is fixed, and txvAdd, txvArmState and txvSearch are all TextViews. A subclass
   * that swapped them would still compile but fill the wrong fields.
   */
  protected FrgArmChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, StatusLayout hlStatusHint, RecyclerView recResult,
      SmartRefreshLayout rlStatusRefresh, TextView txvAdd, TextView txvArmState,
      TextView txvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.hlStatusHint = hlStatusHint;
    this.recResult = recResult;
    this.rlStatusRefresh = rlStatusRefresh;
    this.txvAdd = txvAdd;
    this.txvArmState = txvArmState;
    this.txvSearch = txvSearch;
  }

  @NonNull
  public static FrgArmChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgArmChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FrgArmChildBinding>inflateInternal(inflater, R.layout.frg_arm_child, root, attachToRoot, component);
  }

  @NonNull
  public static FrgArmChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgArmChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until it is attached.
    return ViewDataBinding.<FrgArmChildBinding>inflateInternal(inflater, R.layout.frg_arm_child, null, false, component);
  }

  @NonNull
  public static FrgArmChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgArmChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.frg_arm_child, because the library picks the binding class
    // from that layout id.
    return (FrgArmChildBinding)bind(component, view, R.layout.frg_arm_child);
  }
}
