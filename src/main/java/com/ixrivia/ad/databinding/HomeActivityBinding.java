/*
 * Holds typed references to the views of the home_activity layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in a
 * ViewDataBinding helper with R.layout.home_activity. The concrete subclass fills the twelve final
 * fields once in its constructor, so callers read them directly and never look views up by id. The
 * non-deprecated overloads only add the default binding component and forward to the deprecated
 * ones.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.NarBarView;
import com.ixrivia.ad.widget.NoScrollViewPager;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvArm;

  @NonNull
  public final ImageView imvHome;

  @NonNull
  public final ImageView imvMine;

  @NonNull
  public final LinearLayout linArm;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linHome;

  @NonNull
  public final LinearLayout linMine;

  @NonNull
  public final NarBarView narBar;

  @NonNull
  public final PaintFakeBoldTextView txvArm;

  @NonNull
  public final PaintFakeBoldTextView txvHome;

  @NonNull
  public final PaintFakeBoldTextView txvMine;

  @NonNull
  public final NoScrollViewPager vpHomePager;

  /**
   * Called from subclasses with views already pulled out of the layout. Each argument is stored as
   * given, and the local field count goes to ViewDataBinding, which sizes its table of observed
   * fields by it.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvArm, ImageView imvHome, ImageView imvMine, LinearLayout linArm,
      LinearLayout linBottom, LinearLayout linHome, LinearLayout linMine, NarBarView narBar,
      PaintFakeBoldTextView txvArm, PaintFakeBoldTextView txvHome, PaintFakeBoldTextView txvMine,
      NoScrollViewPager vpHomePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvArm = imvArm;
    this.imvHome = imvHome;
    this.imvMine = imvMine;
    this.linArm = linArm;
    this.linBottom = linBottom;
    this.linHome = linHome;
    this.linMine = linMine;
    this.narBar = narBar;
    this.txvArm = txvArm;
    this.txvHome = txvHome;
    this.txvMine = txvMine;
    this.vpHomePager = vpHomePager;
  }

  /**
   * Inflates under a parent: root supplies the layout parameters, and when attachToRoot is true
   * the new view is also added to it as a child.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for its root view in a single
    // step.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and belongs to no view group.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from home_activity instead of inflating a new one.
   */
  public static HomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
