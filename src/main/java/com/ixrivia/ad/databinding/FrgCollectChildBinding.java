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
import com.ixrivia.ad.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds typed references to the views of frg_collect_child, the favourites grid with its six sort
 * tabs.
 */
public abstract class FrgCollectChildBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, as are the other eight fields; none can be reassigned.
   */
  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

  @NonNull
  public final TextView txvCollectDate;

  @NonNull
  public final TextView txvDays;

  @NonNull
  public final TextView txvExposure;

  @NonNull
  public final TextView txvHot;

  @NonNull
  public final TextView txvLikes;

  @NonNull
  public final TextView txvTime;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected FrgCollectChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout hlStatusHint, RecyclerView recResult, SmartRefreshLayout rlStatusRefresh,
      TextView txvCollectDate, TextView txvDays, TextView txvExposure, TextView txvHot,
      TextView txvLikes, TextView txvTime) {
    // The nine view parameters are assigned positionally. Six of them are TextView, so swapping
    // two tabs compiles but binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.hlStatusHint = hlStatusHint;
    this.recResult = recResult;
    this.rlStatusRefresh = rlStatusRefresh;
    this.txvCollectDate = txvCollectDate;
    this.txvDays = txvDays;
    this.txvExposure = txvExposure;
    this.txvHot = txvHot;
    this.txvLikes = txvLikes;
    this.txvTime = txvTime;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the view is also
   * added to root.
   */
  @NonNull
  public static FrgCollectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCollectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for frg_collect_child.
    return ViewDataBinding.<FrgCollectChildBinding>inflateInternal(inflater, R.layout.frg_collect_child, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCollectChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgCollectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<FrgCollectChildBinding>inflateInternal(inflater, R.layout.frg_collect_child, null, false, component);
  }

  /**
   * The view must be the root of a frg_collect_child layout, otherwise the cast fails.
   */
  public static FrgCollectChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCollectChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCollectChildBinding)bind(component, view, R.layout.frg_collect_child);
  }
}
