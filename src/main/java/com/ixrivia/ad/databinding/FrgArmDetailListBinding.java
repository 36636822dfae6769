/*
 * Holds the views of the frg_arm_detail_list layout: a RelativeLayout, a SmartRefreshLayout, a
 * StatusLayout and a RecyclerView. The inflate overloads create them from the layout, and bind
 * wraps an already inflated view. All routes reach a library call that builds the concrete binding
 * for the layout, and that binding passes the found views into this constructor.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrgArmDetailListBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  /**
   * Views arrive in a fixed order; all four have different types, so a swapped argument fails to
   * compile instead of filling the wrong field.
   */
  protected FrgArmDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout hlStatusHint, RecyclerView recResult, RelativeLayout relRoot,
      SmartRefreshLayout rlStatusRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlStatusHint = hlStatusHint;
    this.recResult = recResult;
    this.relRoot = relRoot;
    this.rlStatusRefresh = rlStatusRefresh;
  }

  @NonNull
  public static FrgArmDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgArmDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<FrgArmDetailListBinding>inflateInternal(inflater, R.layout.frg_arm_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgArmDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgArmDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params until it is attached.
    return ViewDataBinding.<FrgArmDetailListBinding>inflateInternal(inflater, R.layout.frg_arm_detail_list, null, false, component);
  }

  @NonNull
  public static FrgArmDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgArmDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.frg_arm_detail_list, because the library chooses the
    // binding class from that layout id.
    return (FrgArmDetailListBinding)bind(component, view, R.layout.frg_arm_detail_list);
  }
}
