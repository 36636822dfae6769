/*
 * Declares the views of the video detail dialog layout as public final fields and gives static
 * ways to obtain them. The inflate overloads create the views from R.layout.dialog_video_detail,
 * and bind attaches to views that already exist. Every route goes through a library call that
 * builds the concrete binding for that layout, and that binding finds each view and passes it into
 * this constructor in a fixed parameter order. The in field holds the binding of an included
 * layout, not a view.
 */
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
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

/**
 * Callers depend only on these fields; the layout-specific subclass supplies the actual objects.
 */
public abstract class DialogVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imvHotLevel;

  /**
   * Binding of an included layout. Its own views are reached through it, and the subclass links it
   * as a contained binding.
   */
  @NonNull
  public final LayoutWebGuideBinding in;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final PaintFakeBoldTextView tvAge;

  @NonNull
  public final PaintFakeBoldTextView tvCity;

  @NonNull
  public final PaintFakeBoldTextView tvCityPercent;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final PaintFakeBoldTextView tvDays;

  @NonNull
  public final PaintFakeBoldTextView tvExposure;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final PaintFakeBoldTextView tvGender;

  @NonNull
  public final PaintFakeBoldTextView tvGenderPercent;

  @NonNull
  public final PaintFakeBoldTextView tvLikes;

  @NonNull
  public final TextView tvMaterialTag;

  @NonNull
  public final TextView tvMaterialType;

  @NonNull
  public final PaintFakeBoldTextView tvNickname;

  @NonNull
  public final PaintFakeBoldTextView tvProvince;

  @NonNull
  public final PaintFakeBoldTextView tvTitle;

  @NonNull
  public final PaintFakeBoldTextView txvAgePercent;

  @NonNull
  public final TextView txvCollect;

  @NonNull
  public final TextView txvLink;

  @NonNull
  public final TextView txvOpenKgj;

  @NonNull
  public final PaintFakeBoldTextView txvProvincePercent;

  /**
   * The subclass must pass views in exactly this order. Many parameters share the
   * PaintFakeBoldTextView or TextView type, so a swap would still compile but put the wrong view
   * in a field.
   */
  protected DialogVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageView imvHotLevel, LayoutWebGuideBinding in, ImageView ivAvatar,
      LinearLayout linRoot, PaintFakeBoldTextView tvAge, PaintFakeBoldTextView tvCity,
      PaintFakeBoldTextView tvCityPercent, TextView tvDateRange, PaintFakeBoldTextView tvDays,
      PaintFakeBoldTextView tvExposure, TextView tvFans, PaintFakeBoldTextView tvGender,
      PaintFakeBoldTextView tvGenderPercent, PaintFakeBoldTextView tvLikes, TextView tvMaterialTag,
      TextView tvMaterialType, PaintFakeBoldTextView tvNickname, PaintFakeBoldTextView tvProvince,
      PaintFakeBoldTextView tvTitle, PaintFakeBoldTextView txvAgePercent, TextView txvCollect,
      TextView txvLink, TextView txvOpenKgj, PaintFakeBoldTextView txvProvincePercent) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imvHotLevel = imvHotLevel;
    this.in = in;
    this.ivAvatar = ivAvatar;
    this.linRoot = linRoot;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvCityPercent = tvCityPercent;
    this.tvDateRange = tvDateRange;
    this.tvDays = tvDays;
    this.tvExposure = tvExposure;
    this.tvFans = tvFans;
    this.tvGender = tvGender;
    this.tvGenderPercent = tvGenderPercent;
    this.tvLikes = tvLikes;
    this.tvMaterialTag = tvMaterialTag;
    this.tvMaterialType = tvMaterialType;
    this.tvNickname = tvNickname;
    this.tvProvince = tvProvince;
    this.tvTitle = tvTitle;
    this.txvAgePercent = txvAgePercent;
    this.txvCollect = txvCollect;
    this.txvLink = txvLink;
    this.txvOpenKgj = txvOpenKgj;
    this.txvProvincePercent = txvProvincePercent;
  }

  @NonNull
  public static DialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not yet added to root.
    return ViewDataBinding.<DialogVideoDetailBinding>inflateInternal(inflater, R.layout.dialog_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent until it is
    // added to one.
    return ViewDataBinding.<DialogVideoDetailBinding>inflateInternal(inflater, R.layout.dialog_video_detail, null, false, component);
  }

  @NonNull
  public static DialogVideoDetailBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout, because the library picks the binding class
    // from the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for R.layout.dialog_video_detail, a subtype of this class,
    // hence the cast.
    return (DialogVideoDetailBinding)bind(component, view, R.layout.dialog_video_detail);
  }
}
