/*
 * Holds typed references to the five views of one dialog layout and offers static ways to inflate
 * that layout or bind a view inflated from it. The five views are a close button, a ClearEditText,
 * a search TextView, a StatusLayout and a RecyclerView. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent(). Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.ClearEditText;
import com.ixrivia.ad.widget.StatusLayout;

public abstract class DialogAddDouyinBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final TextView txvSearch;

  /**
   * Parameters come in the alphabetical order of field names; DialogAddDouyinBottomBindingImpl
   * supplies slots 1, 3, 4, 5 and 2 in that order.
   */
  protected DialogAddDouyinBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, ClearEditText etSearch,
      StatusLayout hlStatusHint, RecyclerView recResult, TextView txvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.etSearch = etSearch;
    this.hlStatusHint = hlStatusHint;
    this.recResult = recResult;
    this.txvSearch = txvSearch;
  }

  @NonNull
  public static DialogAddDouyinBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With the default component, this ends in inflateInternal with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddDouyinBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDouyinBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind below; both must name the layout whose view ids the Impl
    // class maps.
    return ViewDataBinding.<DialogAddDouyinBottomBinding>inflateInternal(inflater, R.layout.dialog_add_douyin_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAddDouyinBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddDouyinBottomBinding>inflateInternal(inflater, R.layout.dialog_add_douyin_bottom, null, false, component);
  }

  public static DialogAddDouyinBottomBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this dialog's layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddDouyinBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the protected bind to this class.
    return (DialogAddDouyinBottomBinding)bind(component, view, R.layout.dialog_add_douyin_bottom);
  }
}
