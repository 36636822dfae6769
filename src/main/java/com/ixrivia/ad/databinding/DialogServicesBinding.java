/*
 * Declares the two view handles of dialog_services, an ImageView and a PaintFakeBoldTextView, and
 * the static entry points that create them. Each inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.dialog_services. That call builds the concrete subclass
 * and sets the fields through the protected constructor.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

public abstract class DialogServicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvServices;

  @NonNull
  public final PaintFakeBoldTextView txvTitle;

  /**
   * The views arrive already cast and are only stored; _localFieldCount is passed on for
   * observable field tracking.
   */
  protected DialogServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvServices, PaintFakeBoldTextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvServices = imvServices;
    this.txvTitle = txvTitle;
  }

  @NonNull
  public static DialogServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root, which may be null, is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogServicesBinding>inflateInternal(inflater, R.layout.dialog_services, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree detached.
    return ViewDataBinding.<DialogServicesBinding>inflateInternal(inflater, R.layout.dialog_services, null, false, component);
  }

  public static DialogServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build for the existing view.
    return (DialogServicesBinding)bind(component, view, R.layout.dialog_services);
  }
}
