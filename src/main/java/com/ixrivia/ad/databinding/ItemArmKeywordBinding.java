/*
 * Typed access to the seven views of the item_arm_keyword layout, plus static factories to inflate
 * it or to attach to an existing instance. Its fields are a subset of those in the item_arm
 * binding, without the avatar or the fans text. The two bindings share no type, so code written
 * for one cannot be handed the other. Every factory resolves to a ViewDataBinding helper with
 * R.layout.item_arm_keyword.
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
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

public abstract class ItemArmKeywordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imvControl;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final PaintFakeBoldTextView tvExposure;

  @NonNull
  public final PaintFakeBoldTextView tvMaterialCount;

  @NonNull
  public final TextView tvMonitorDays;

  @NonNull
  public final PaintFakeBoldTextView tvNickname;

  @NonNull
  public final PaintFakeBoldTextView tvSalesMin;

  /**
   * Fields are assigned once here from views the subclass has already cast. The local field count
   * goes to ViewDataBinding unchanged.
   */
  protected ItemArmKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imvControl, LinearLayout linRoot, PaintFakeBoldTextView tvExposure,
      PaintFakeBoldTextView tvMaterialCount, TextView tvMonitorDays,
      PaintFakeBoldTextView tvNickname, PaintFakeBoldTextView tvSalesMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvControl = imvControl;
    this.linRoot = linRoot;
    this.tvExposure = tvExposure;
    this.tvMaterialCount = tvMaterialCount;
    this.tvMonitorDays = tvMonitorDays;
    this.tvNickname = tvNickname;
    this.tvSalesMin = tvSalesMin;
  }

  /**
   * Inflating under a parent gives the root layout parameters from that parent. attachToRoot
   * decides whether the view is also added as a child.
   */
  @NonNull
  public static ItemArmKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArmKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArmKeywordBinding>inflateInternal(inflater, R.layout.item_arm_keyword, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view starts detached.
   */
  @NonNull
  public static ItemArmKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArmKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArmKeywordBinding>inflateInternal(inflater, R.layout.item_arm_keyword, null, false, component);
  }

  /**
   * Reuses an already inflated item_arm_keyword view instead of creating one.
   */
  public static ItemArmKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArmKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArmKeywordBinding)bind(component, view, R.layout.item_arm_keyword);
  }
}
