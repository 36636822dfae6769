/*
 * Typed access to the nine views of the item_arm layout, with static factories that inflate the
 * layout or attach to an existing view of it. Every path goes through ViewDataBinding helpers
 * keyed by R.layout.item_arm, and the subclass assigns each final field once in the constructor.
 * The layout's root view is exposed as linRoot, the same view that getRoot returns.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.CircleAvatarView;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

public abstract class ItemArmBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imvControl;

  @NonNull
  public final CircleAvatarView ivAvatar;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final PaintFakeBoldTextView tvExposure;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final PaintFakeBoldTextView tvMaterialCount;

  @NonNull
  public final TextView tvMonitorDays;

  @NonNull
  public final PaintFakeBoldTextView tvNickname;

  @NonNull
  public final PaintFakeBoldTextView tvSalesMin;

  /**
   * Each argument is stored as given, and the local field count is passed on to ViewDataBinding
   * unchanged.
   */
  protected ItemArmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imvControl, CircleAvatarView ivAvatar, LinearLayout linRoot,
      PaintFakeBoldTextView tvExposure, TextView tvFans, PaintFakeBoldTextView tvMaterialCount,
      TextView tvMonitorDays, PaintFakeBoldTextView tvNickname, PaintFakeBoldTextView tvSalesMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvControl = imvControl;
    this.ivAvatar = ivAvatar;
    this.linRoot = linRoot;
    this.tvExposure = tvExposure;
    this.tvFans = tvFans;
    this.tvMaterialCount = tvMaterialCount;
    this.tvMonitorDays = tvMonitorDays;
    this.tvNickname = tvNickname;
    this.tvSalesMin = tvSalesMin;
  }

  /**
   * The parent supplies layout parameters. When attachToRoot is true, the item is also added to
   * that parent.
   */
  @NonNull
  public static ItemArmBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArmBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArmBinding>inflateInternal(inflater, R.layout.item_arm, root, attachToRoot, component);
  }

  /**
   * Builds a detached item with no parent, so the layout_ attributes on the item's root are not
   * turned into layout parameters.
   */
  @NonNull
  public static ItemArmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArmBinding>inflateInternal(inflater, R.layout.item_arm, null, false, component);
  }

  /**
   * Attaches to a view that is already the root of an inflated item_arm layout; nothing is
   * inflated.
   */
  public static ItemArmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArmBinding)bind(component, view, R.layout.item_arm);
  }
}
