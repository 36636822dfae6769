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
import androidx.viewpager2.widget.ViewPager2;

import com.ixrivia.ad.R;

/**
 * Binding for R.layout.acitivty_video_detail. Each public field holds one view with an id in that
 * layout.
 */
public abstract class AcitivtyVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnOpenWeb;

  @NonNull
  public final RelativeLayout relNeedVip;

  @NonNull
  public final TextView txvVip;

  @NonNull
  public final ViewPager2 vpVideo;

  /**
   * Parameter order is fixed: the Impl passes the views from mapBindings slots 2, 3, 4, 5 and 1 in
   * this order.
   */
  protected AcitivtyVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnOpenWeb, RelativeLayout relNeedVip, TextView txvVip,
      ViewPager2 vpVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOpenWeb = btnOpenWeb;
    this.relNeedVip = relNeedVip;
    this.txvVip = txvVip;
    this.vpVideo = vpVideo;
  }

  @NonNull
  public static AcitivtyVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which the deprecated overloads take explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivtyVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding mapper must know R.layout.acitivty_video_detail, or no binding can be
    // created for it.
    return ViewDataBinding.<AcitivtyVideoDetailBinding>inflateInternal(inflater, R.layout.acitivty_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AcitivtyVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcitivtyVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_* attributes are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<AcitivtyVideoDetailBinding>inflateInternal(inflater, R.layout.acitivty_video_detail, null, false, component);
  }

  public static AcitivtyVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcitivtyVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the mapper maps R.layout.acitivty_video_detail to this type.
    return (AcitivtyVideoDetailBinding)bind(component, view, R.layout.acitivty_video_detail);
  }
}
