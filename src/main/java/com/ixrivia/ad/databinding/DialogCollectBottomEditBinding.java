package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

/**
 * Holds typed references to the views of dialog_collect_bottom_edit, the favourite row menu, with
 * a single uncollect row.
 */
public abstract class DialogCollectBottomEditBinding extends ViewDataBinding {
  /**
   * Both fields are final and set once in the constructor.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout linUnCollect;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected DialogCollectBottomEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, LinearLayout linUnCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.linUnCollect = linUnCollect;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the tree is not added.
   */
  @NonNull
  public static DialogCollectBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCollectBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for dialog_collect_bottom_edit.
    return ViewDataBinding.<DialogCollectBottomEditBinding>inflateInternal(inflater, R.layout.dialog_collect_bottom_edit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree stays unattached and its root element's layout parameters are
   * not applied.
   */
  @NonNull
  public static DialogCollectBottomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static DialogCollectBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCollectBottomEditBinding>inflateInternal(inflater, R.layout.dialog_collect_bottom_edit, null, false, component);
  }

  /**
   * The view must be the root of a dialog_collect_bottom_edit layout, otherwise the cast fails.
   */
  public static DialogCollectBottomEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static DialogCollectBottomEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCollectBottomEditBinding)bind(component, view, R.layout.dialog_collect_bottom_edit);
  }
}
