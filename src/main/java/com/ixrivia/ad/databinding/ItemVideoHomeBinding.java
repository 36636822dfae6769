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

import com.ixrivia.ad.R;

/**
 * Holds typed references to the views of item_video_home, one material card of the two-column
 * grids.
 */
public abstract class ItemVideoHomeBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never reassigned, so holders may cache
   * these references.
   */
  @NonNull
  public final ImageButton imvControl;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHotLevel;

  @NonNull
  public final LinearLayout linCollectDate;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvExposureLable;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRunningDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected ItemVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imvControl, ImageView ivAvatar, ImageView ivCover, ImageView ivHotLevel,
      LinearLayout linCollectDate, LinearLayout linDate, LinearLayout linRoot, TextView tvCollect,
      TextView tvDuration, TextView tvExposure, TextView tvExposureLable, TextView tvNickname,
      TextView tvRunningDate, TextView tvTitle) {
    // The parent must be set up before the fields are assigned. _localFieldCount is the number of
    // observed fields, which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imvControl = imvControl;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivHotLevel = ivHotLevel;
    this.linCollectDate = linCollectDate;
    this.linDate = linDate;
    this.linRoot = linRoot;
    this.tvCollect = tvCollect;
    this.tvDuration = tvDuration;
    this.tvExposure = tvExposure;
    this.tvExposureLable = tvExposureLable;
    this.tvNickname = tvNickname;
    this.tvRunningDate = tvRunningDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for item_video_home.
    return ViewDataBinding.<ItemVideoHomeBinding>inflateInternal(inflater, R.layout.item_video_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with attachToRoot false returns a detached view that the caller must add.
    return ViewDataBinding.<ItemVideoHomeBinding>inflateInternal(inflater, R.layout.item_video_home, null, false, component);
  }

  /**
   * The view must be the root of an item_video_home layout, otherwise the cast fails.
   */
  public static ItemVideoHomeBinding bind(@NonNull View view) {
    // Binding an unrelated view fails at the cast below, not at lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoHomeBinding)bind(component, view, R.layout.item_video_home);
  }
}
