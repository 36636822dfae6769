/*
 * Exposes the four views of the item_common_lable layout as typed final fields and provides the
 * standard inflate and bind factories for it. Each factory forwards to a ViewDataBinding helper
 * with R.layout.item_common_lable, adding the default binding component where the caller gives
 * none. relRoot is the layout's root RelativeLayout.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

public abstract class ItemCommonLableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvSelectItem;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView txvNameItem;

  /**
   * Stores the views the subclass extracted. The local field count is passed to ViewDataBinding as
   * is.
   */
  protected ItemCommonLableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvIcon, ImageView imvSelectItem, RelativeLayout relRoot, TextView txvNameItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvIcon = imvIcon;
    this.imvSelectItem = imvSelectItem;
    this.relRoot = relRoot;
    this.txvNameItem = txvNameItem;
  }

  /**
   * Uses root for layout parameters, and adds the view to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemCommonLableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonLableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonLableBinding>inflateInternal(inflater, R.layout.item_common_lable, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching the view anywhere.
   */
  @NonNull
  public static ItemCommonLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonLableBinding>inflateInternal(inflater, R.layout.item_common_lable, null, false, component);
  }

  /**
   * Binds to an existing root view of item_common_lable; no inflation happens.
   */
  public static ItemCommonLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonLableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonLableBinding)bind(component, view, R.layout.item_common_lable);
  }
}
