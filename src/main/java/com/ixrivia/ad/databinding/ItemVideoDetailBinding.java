package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ixrivia.ad.R;

/**
 * Holds typed references to the views of item_video_detail, one full-height video page of the list
 * variant.
 */
public abstract class ItemVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvLoad;

  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RelativeLayout relEnd;

  @NonNull
  public final SpinKitView viewLoad;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected ItemVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvLoad, SeekBar playerSeekBar, StyledPlayerView playerView, RelativeLayout relEnd,
      SpinKitView viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLoad = imvLoad;
    this.playerSeekBar = playerSeekBar;
    this.playerView = playerView;
    this.relEnd = relEnd;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for item_video_detail.
    return ViewDataBinding.<ItemVideoDetailBinding>inflateInternal(inflater, R.layout.item_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDetailBinding>inflateInternal(inflater, R.layout.item_video_detail, null, false, component);
  }

  /**
   * The view must be the root of an item_video_detail layout, otherwise the cast fails.
   */
  public static ItemVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoDetailBinding)bind(component, view, R.layout.item_video_detail);
  }
}
