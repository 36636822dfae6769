/*
 * Gives typed access to the six views of this class's layout, along with the usual factories to
 * inflate that layout or bind to an existing view of it. A subclass sets each of the six final
 * fields once in the constructor. Every factory path ends in a ViewDataBinding helper given that
 * layout's resource id, and the non-deprecated overloads supply the default component.
 */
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
import com.ixrivia.ad.widget.CircleAvatarView;
import com.ixrivia.ad.widget.PaintFakeBoldTextView;

public abstract class ItemDouyinNumberBinding extends ViewDataBinding {
  @NonNull
  public final CircleAvatarView ivAvatar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final PaintFakeBoldTextView tvDouyin;

  @NonNull
  public final PaintFakeBoldTextView tvDouyinLable;

  @NonNull
  public final PaintFakeBoldTextView tvNickname;

  @NonNull
  public final TextView txvAdded;

  /**
   * Fields come from views the subclass has already located and cast. The local field count is
   * passed to ViewDataBinding.
   */
  protected ItemDouyinNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleAvatarView ivAvatar, TextView tvAdd, PaintFakeBoldTextView tvDouyin,
      PaintFakeBoldTextView tvDouyinLable, PaintFakeBoldTextView tvNickname, TextView txvAdded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAdd = tvAdd;
    this.tvDouyin = tvDouyin;
    this.tvDouyinLable = tvDouyinLable;
    this.tvNickname = tvNickname;
    this.txvAdded = txvAdded;
  }

  /**
   * The parent provides layout parameters, and attachToRoot controls whether the view is added to
   * it.
   */
  @NonNull
  public static ItemDouyinNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDouyinNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDouyinNumberBinding>inflateInternal(inflater, R.layout.item_douyin_number, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemDouyinNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDouyinNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDouyinNumberBinding>inflateInternal(inflater, R.layout.item_douyin_number, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; nothing is inflated.
   */
  public static ItemDouyinNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDouyinNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDouyinNumberBinding)bind(component, view, R.layout.item_douyin_number);
  }
}
