package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.ad.R;

/**
 * Binding for R.layout.acitivty_video_detail_list. Each public field holds one view with an id in
 * that layout.
 */
public abstract class AcitivtyVideoDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnOpenWeb;

  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final RelativeLayout relNeedVip;

  @NonNull
  public final TextView txvVip;

  /**
   * Views arrive in field-name order, not in the layout's index order, so a caller must pass each
   * view in the slot whose name and type match.
   */
  protected AcitivtyVideoDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnOpenWeb, RecyclerView recResult,
      RelativeLayout relNeedVip, TextView txvVip) {
    // _localFieldCount is how many observable objects the binding can watch; the only subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOpenWeb = btnOpenWeb;
    this.recResult = recResult;
    this.relNeedVip = relNeedVip;
    this.txvVip = txvVip;
  }

  /**
   * attachToRoot only takes effect when root is non-null; the default component comes from
   * DataBindingUtil.
   */
  @NonNull
  public static AcitivtyVideoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivtyVideoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcitivtyVideoDetailListBinding>inflateInternal(inflater, R.layout.acitivty_video_detail_list, root, attachToRoot, component);
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the layout_
   * attributes on the layout's root view are dropped.
   */
  @NonNull
  public static AcitivtyVideoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivtyVideoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcitivtyVideoDetailListBinding>inflateInternal(inflater, R.layout.acitivty_video_detail_list, null, false, component);
  }

  /**
   * The view must come from acitivty_video_detail_list, since the lookup is keyed to that layout
   * id.
   */
  public static AcitivtyVideoDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivtyVideoDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcitivtyVideoDetailListBinding)bind(component, view, R.layout.acitivty_video_detail_list);
  }
}
