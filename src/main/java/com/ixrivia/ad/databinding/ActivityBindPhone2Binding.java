/*
 * Exposes the identified views of the activity_bind_phone2 layout as final, non-null fields
 * assigned once in the constructor. Static factories either inflate that layout or attach to a
 * view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and land in the deprecated component variants, which call
 * the base class helpers with R.layout.activity_bind_phone2.
 */
package com.ixrivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrivia.ad.R;

public abstract class ActivityBindPhone2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txvPhoneNumber;

  /**
   * Typed only as View, so the layout may use any view class at this id without breaking the
   * subclass cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the casts in the subclass, which pass btnBack from bindings[2] and
   * viewLine from bindings[4].
   */
  protected ActivityBindPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, Button btnVerify, EditText etVerify, Toolbar toolbar,
      TextView txvPhoneNumber, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnVerify = btnVerify;
    this.etVerify = etVerify;
    this.toolbar = toolbar;
    this.txvPhoneNumber = txvPhoneNumber;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhone2Binding>inflateInternal(inflater, R.layout.activity_bind_phone2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout attributes on the layout's root that need a parent
    // are not applied.
    return ViewDataBinding.<ActivityBindPhone2Binding>inflateInternal(inflater, R.layout.activity_bind_phone2, null, false, component);
  }

  public static ActivityBindPhone2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhone2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_bind_phone2, because the base
    // bind resolves the binding by that layout id.
    return (ActivityBindPhone2Binding)bind(component, view, R.layout.activity_bind_phone2);
  }
}
