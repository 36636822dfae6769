/*
 * Declares the seven view handles of dialog_update and the static entry points that create them.
 * The handles include a ProgressBar and three PaintFakeBoldTextViews. Each inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.dialog_update, which builds the
 * concrete subclass and sets these final fields through the protected constructor. The overloads
 * without a component add DataBindingUtil's default component.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final PaintFakeBoldTextView txvCancle;

  @NonNull
  public final PaintFakeBoldTextView txvTitle;

  @NonNull
  public final PaintFakeBoldTextView txvUpdate;

  @NonNull
  public final TextView txvUpdateInfo;

  @NonNull
  public final TextView txvVersion;

  @NonNull
  public final ProgressBar updateProgress;

  /**
   * The views arrive already cast and are only stored; _localFieldCount is handed to the base
   * class for observable field tracking.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linBottom, PaintFakeBoldTextView txvCancle, PaintFakeBoldTextView txvTitle,
      PaintFakeBoldTextView txvUpdate, TextView txvUpdateInfo, TextView txvVersion,
      ProgressBar updateProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linBottom = linBottom;
    this.txvCancle = txvCancle;
    this.txvTitle = txvTitle;
    this.txvUpdate = txvUpdate;
    this.txvUpdateInfo = txvUpdateInfo;
    this.txvVersion = txvVersion;
    this.updateProgress = updateProgress;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root, which may be null, is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, with no parent layout parameters.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_update, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build; the result is cast to this type.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
