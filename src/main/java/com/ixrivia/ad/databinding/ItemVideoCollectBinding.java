package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

/**
 * Holds typed references to the views of item_video_collect, a favourite card; no view of it is
 * read, so only the root is mapped.
 */
public abstract class ItemVideoCollectBinding extends ViewDataBinding {
  protected ItemVideoCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass, so the cast is valid only for item_video_collect.
    return ViewDataBinding.<ItemVideoCollectBinding>inflateInternal(inflater, R.layout.item_video_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoCollectBinding>inflateInternal(inflater, R.layout.item_video_collect, null, false, component);
  }

  /**
   * The view must be the root of an item_video_collect layout, otherwise the cast fails.
   */
  public static ItemVideoCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoCollectBinding)bind(component, view, R.layout.item_video_collect);
  }
}
