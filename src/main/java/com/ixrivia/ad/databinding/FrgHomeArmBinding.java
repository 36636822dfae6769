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
import com.ixrivia.ad.widget.NoScrollViewPager;

/**
 * Holds typed references to the views of frg_home_arm, the monitor/favourites switch; the pager
 * only changes through the two text tabs.
 */
public abstract class FrgHomeArmBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; txvHomeCollect and viewPager follow the same rule.
   */
  @NonNull
  public final TextView txvHomeArm;

  @NonNull
  public final TextView txvHomeCollect;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected FrgHomeArmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txvHomeArm, TextView txvHomeCollect, NoScrollViewPager viewPager) {
    // The two TextView parameters share a type, so swapping them compiles but binds the wrong tab.
    super(_bindingComponent, _root, _localFieldCount);
    this.txvHomeArm = txvHomeArm;
    this.txvHomeCollect = txvHomeCollect;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the view is also
   * added to root.
   */
  @NonNull
  public static FrgHomeArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for frg_home_arm.
    return ViewDataBinding.<FrgHomeArmBinding>inflateInternal(inflater, R.layout.frg_home_arm, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeArmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeArmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgHomeArmBinding>inflateInternal(inflater, R.layout.frg_home_arm, null, false, component);
  }

  /**
   * The view must be the root of a frg_home_arm layout, otherwise the cast fails.
   */
  public static FrgHomeArmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHomeArmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHomeArmBinding)bind(component, view, R.layout.frg_home_arm);
  }
}
