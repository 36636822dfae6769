/*
 * Holds typed references to the views of the frg_video_detail layout, among them ExoPlayer's
 * StyledPlayerView, a SeekBar and a SpinKitView, along with static factories to inflate or bind
 * it. Factory overloads without a component pass DataBindingUtil's default on to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.frg_video_detail. FrgVideoDetailBindingImpl finds the views and passes them to the
 * constructor, which stores each once in a final field.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.NarBarView;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

public abstract class FrgVideoDetailBinding extends ViewDataBinding {
  /**
   * Each field is public and final, so callers can use the player, seek bar and text views
   * directly without further lookups.
   */
  @NonNull
  public final ImageView imvLoad;

  @NonNull
  public final ImageView imvNext;

  @NonNull
  public final ImageView imvReplay;

  @NonNull
  public final NarBarView narBar;

  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RelativeLayout relDec;

  @NonNull
  public final RelativeLayout relEnd;

  @NonNull
  public final TextView txvCollect;

  @NonNull
  public final TextView txvDec;

  @NonNull
  public final TextView txvDetail;

  @NonNull
  public final TextView txvHot;

  @NonNull
  public final PaintFakeBoldTextView txvLikes;

  @NonNull
  public final SpinKitView viewLoad;

  /**
   * The view parameters must follow the field order. Three ImageViews, three RelativeLayouts and
   * four TextViews share types, so a swapped argument would compile but bind the wrong view.
   */
  protected FrgVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvLoad, ImageView imvNext, ImageView imvReplay, NarBarView narBar,
      SeekBar playerSeekBar, StyledPlayerView playerView, RelativeLayout relBottom,
      RelativeLayout relDec, RelativeLayout relEnd, TextView txvCollect, TextView txvDec,
      TextView txvDetail, TextView txvHot, PaintFakeBoldTextView txvLikes, SpinKitView viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLoad = imvLoad;
    this.imvNext = imvNext;
    this.imvReplay = imvReplay;
    this.narBar = narBar;
    this.playerSeekBar = playerSeekBar;
    this.playerView = playerView;
    this.relBottom = relBottom;
    this.relDec = relDec;
    this.relEnd = relEnd;
    this.txvCollect = txvCollect;
    this.txvDec = txvDec;
    this.txvDetail = txvDetail;
    this.txvHot = txvHot;
    this.txvLikes = txvLikes;
    this.viewLoad = viewLoad;
  }

  /**
   * Inflates frg_video_detail with the default component. attachToParent decides whether the root
   * is added to parent or parent only supplies layout params.
   */
  @NonNull
  public static FrgVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.frg_video_detail and returns the binding the library
    // creates for that layout.
    return ViewDataBinding.<FrgVideoDetailBinding>inflateInternal(inflater, R.layout.frg_video_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FrgVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and its layout_ attributes wait until it is
    // placed in a container.
    return ViewDataBinding.<FrgVideoDetailBinding>inflateInternal(inflater, R.layout.frg_video_detail, null, false, component);
  }

  /**
   * Binds to a view tree that already exists instead of inflating a new one.
   */
  public static FrgVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only for views inflated from
    // frg_video_detail.
    return (FrgVideoDetailBinding)bind(component, view, R.layout.frg_video_detail);
  }
}
