package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

/**
 * Binding for R.layout.activity_about_us. Each public field holds one view with an id in that
 * layout.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout relVersion;

  @NonNull
  public final TextView txvAbout;

  @NonNull
  public final TextView txvPrivacy;

  @NonNull
  public final TextView txvServices;

  @NonNull
  public final TextView txvVersion;

  @NonNull
  public final TextView txvVersionLable;

  /**
   * Seven views in field-name order: btnBack, relVersion, then the five text views from txvAbout
   * to txvVersionLable. A caller passing them in layout order would put views in the wrong fields.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, RelativeLayout relVersion, TextView txvAbout, TextView txvPrivacy,
      TextView txvServices, TextView txvVersion, TextView txvVersionLable) {
    // 0 is passed up from the subclass, so the binding watches no observable objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.relVersion = relVersion;
    this.txvAbout = txvAbout;
    this.txvPrivacy = txvPrivacy;
    this.txvServices = txvServices;
    this.txvVersion = txvVersion;
    this.txvVersionLable = txvVersionLable;
  }

  /**
   * root is only used when non-null; attachToRoot then decides whether the inflated tree is added
   * to it.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout params from the root's layout_ attributes are not built until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  /**
   * Expects a view inflated from activity_about_us, because the lookup uses that layout id.
   */
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
