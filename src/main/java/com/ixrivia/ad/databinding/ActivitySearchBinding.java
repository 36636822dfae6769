package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.ClearEditText;

/**
 * Binding for R.layout.activity_search. Each public field holds one view with an id in that layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Each field is final and set once, so it keeps the same view for the life of the binding.
   */
  @NonNull
  public final ImageButton btnDel;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LabelsView lblHistory;

  @NonNull
  public final LinearLayout linHistory;

  @NonNull
  public final TextView txvSearch;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed. Views arrive in field
   * order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDel, ClearEditText etSearch, ImageView imvBack, LabelsView lblHistory,
      LinearLayout linHistory, TextView txvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.etSearch = etSearch;
    this.imvBack = imvBack;
    this.lblHistory = lblHistory;
    this.linHistory = linHistory;
    this.txvSearch = txvSearch;
  }

  /**
   * Uses the default component. If attachToRoot is false, root only provides layout params.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated explicit-component form; the overload without a component supplies the default one.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * view must be the root of a view inflated from activity_search.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
