package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds typed references to the views of frg_home_child, one home category grid.
 */
public abstract class FrgHomeChildBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected FrgHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout hlStatusHint, RecyclerView recResult, SmartRefreshLayout rlStatusRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlStatusHint = hlStatusHint;
    this.recResult = recResult;
    this.rlStatusRefresh = rlStatusRefresh;
  }

  @NonNull
  public static FrgHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for frg_home_child.
    return ViewDataBinding.<FrgHomeChildBinding>inflateInternal(inflater, R.layout.frg_home_child, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgHomeChildBinding>inflateInternal(inflater, R.layout.frg_home_child, null, false, component);
  }

  /**
   * The view must be the root of a frg_home_child layout, otherwise the cast fails.
   */
  public static FrgHomeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHomeChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHomeChildBinding)bind(component, view, R.layout.frg_home_child);
  }
}
