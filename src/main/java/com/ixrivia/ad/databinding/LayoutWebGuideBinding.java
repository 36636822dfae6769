package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

/**
 * Holds typed references to the views of layout_web_guide, the web-version guide strip, also
 * included by dialog_video_detail.
 */
public abstract class LayoutWebGuideBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvUrl;

  /**
   * Arguments follow alphabetical field order and are supplied by the generated subclass.
   */
  protected LayoutWebGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivClose, TextView tvCopy, TextView tvUrl) {
    // The parent is set up before the fields. _localFieldCount is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.tvCopy = tvCopy;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public static LayoutWebGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for layout_web_guide.
    return ViewDataBinding.<LayoutWebGuideBinding>inflateInternal(inflater, R.layout.layout_web_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view. A caller including it elsewhere must add it itself.
    return ViewDataBinding.<LayoutWebGuideBinding>inflateInternal(inflater, R.layout.layout_web_guide, null, false, component);
  }

  /**
   * The view must be the root of a layout_web_guide layout, otherwise the cast fails.
   */
  public static LayoutWebGuideBinding bind(@NonNull View view) {
    // Binding a view that is not this layout's root fails at the cast below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWebGuideBinding)bind(component, view, R.layout.layout_web_guide);
  }
}
