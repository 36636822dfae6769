/*
 * Holds typed references to the three views of R.layout.browser_activity: a StatusLayout, a
 * ProgressBar and a BrowserView. It also offers static factories that inflate that layout or bind
 * a view inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, so every path reaches
 * inflateInternal or bind with R.layout.browser_activity.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;
import com.ixrivia.ad.widget.BrowserView;
import com.ixrivia.ad.widget.StatusLayout;

public abstract class BrowserActivityBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout hlBrowserHint;

  @NonNull
  public final ProgressBar pbBrowserProgress;

  @NonNull
  public final BrowserView wvBrowserView;

  /**
   * Parameters follow the alphabetical order of field names (hlBrowserHint, pbBrowserProgress,
   * wvBrowserView), which differs from the slot order BrowserActivityBindingImpl uses.
   */
  protected BrowserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout hlBrowserHint, ProgressBar pbBrowserProgress, BrowserView wvBrowserView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlBrowserHint = hlBrowserHint;
    this.pbBrowserProgress = pbBrowserProgress;
    this.wvBrowserView = wvBrowserView;
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BrowserActivityBinding>inflateInternal(inflater, R.layout.browser_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowserActivityBinding>inflateInternal(inflater, R.layout.browser_activity, null, false, component);
  }

  public static BrowserActivityBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from browser_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the protected bind to this class.
    return (BrowserActivityBinding)bind(component, view, R.layout.browser_activity);
  }
}
