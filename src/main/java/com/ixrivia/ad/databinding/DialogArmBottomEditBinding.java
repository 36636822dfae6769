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
 * Holds typed references to the views of dialog_arm_bottom_edit, the monitor row menu; the monitor
 * toggle and delete rows are plain LinearLayouts.
 */
public abstract class DialogArmBottomEditBinding extends ViewDataBinding {
  /**
   * All five fields are final and set once in the constructor.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imvArm;

  @NonNull
  public final LinearLayout linArm;

  @NonNull
  public final LinearLayout linDel;

  @NonNull
  public final TextView txvArm;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected DialogArmBottomEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageView imvArm, LinearLayout linArm, LinearLayout linDel,
      TextView txvArm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imvArm = imvArm;
    this.linArm = linArm;
    this.linDel = linDel;
    this.txvArm = txvArm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the tree is not added.
   */
  @NonNull
  public static DialogArmBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArmBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for dialog_arm_bottom_edit.
    return ViewDataBinding.<DialogArmBottomEditBinding>inflateInternal(inflater, R.layout.dialog_arm_bottom_edit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree stays unattached and its root element's layout parameters are
   * not applied.
   */
  @NonNull
  public static DialogArmBottomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static DialogArmBottomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogArmBottomEditBinding>inflateInternal(inflater, R.layout.dialog_arm_bottom_edit, null, false, component);
  }

  /**
   * The view must be the root of a dialog_arm_bottom_edit layout, otherwise the cast fails.
   */
  public static DialogArmBottomEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static DialogArmBottomEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogArmBottomEditBinding)bind(component, view, R.layout.dialog_arm_bottom_edit);
  }
}
