/*
 * Holds typed references to the views of the frg_search layout and offers static inflate and bind
 * factories for it. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.frg_search. The constructor stores the views that FrgSearchBindingImpl looks up, one
 * field per view with an id.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrgSearchBinding extends ViewDataBinding {
  /**
   * Fields are final and set once, so a binding keeps the same view references for its whole life.
   */
  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final SmartRefreshLayout rlStatusRefresh;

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

  @NonNull
  public final View viewTop;

  /**
   * The view arguments must match the field order exactly. Five are TextViews, so swapping two
   * would compile yet mix up txvHot, txvLikes and the others.
   */
  protected FrgSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout hlStatusHint, LinearLayout linRoot, RecyclerView recResult,
      SmartRefreshLayout rlStatusRefresh, TextView txvDays, TextView txvExposure, TextView txvHot,
      TextView txvLikes, TextView txvTime, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlStatusHint = hlStatusHint;
    this.linRoot = linRoot;
    this.recResult = recResult;
    this.rlStatusRefresh = rlStatusRefresh;
    this.txvDays = txvDays;
    this.txvExposure = txvExposure;
    this.txvHot = txvHot;
    this.txvLikes = txvLikes;
    this.txvTime = txvTime;
    this.viewTop = viewTop;
  }

  /**
   * When attachToParent is false, parent only provides layout params for frg_search's root.
   */
  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.frg_search and returns the binding the library builds for
    // it.
    return ViewDataBinding.<FrgSearchBinding>inflateInternal(inflater, R.layout.frg_search, parent, attachToParent, component);
  }

  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the root detached, so its layout_ attributes are
    // not applied until it is added to a container.
    return ViewDataBinding.<FrgSearchBinding>inflateInternal(inflater, R.layout.frg_search, null, false, component);
  }

  /**
   * Builds a binding over views that were already inflated, rather than creating new ones.
   */
  public static FrgSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having come from frg_search; the layout id picks the
    // binding class.
    return (FrgSearchBinding)bind(component, view, R.layout.frg_search);
  }
}
