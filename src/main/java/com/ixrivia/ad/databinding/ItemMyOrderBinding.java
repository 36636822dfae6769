package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

/**
 * Holds typed references to the views of item_my_order, one order row.
 */
public abstract class ItemMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txvDate;

  @NonNull
  public final TextView txvOrderName;

  @NonNull
  public final TextView txvOrderNumber;

  @NonNull
  public final TextView txvPayType;

  @NonNull
  public final TextView txvPrize;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txvDate, TextView txvOrderName, TextView txvOrderNumber, TextView txvPayType,
      TextView txvPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txvDate = txvDate;
    this.txvOrderName = txvOrderName;
    this.txvOrderNumber = txvOrderNumber;
    this.txvPayType = txvPayType;
    this.txvPrize = txvPrize;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for item_my_order.
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyOrderBinding>inflateInternal(inflater, R.layout.item_my_order, null, false, component);
  }

  /**
   * The view must be the root of an item_my_order layout, otherwise the cast fails.
   */
  public static ItemMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyOrderBinding)bind(component, view, R.layout.item_my_order);
  }
}
