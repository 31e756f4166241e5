/*
 * Wraps the single text view of the adapter_more layout in a final field and provides static
 * factories for the binding. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.adapter_more, and the bind overloads attach to an existing view. Any overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent().
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.R;

public abstract class AdapterMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  protected AdapterMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  @NonNull
  public static AdapterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is forwarded unchanged and may be null.
    return ViewDataBinding.<AdapterMoreBinding>inflateInternal(inflater, R.layout.adapter_more, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag produce a root that belongs to no hierarchy until the
    // caller adds it.
    return ViewDataBinding.<AdapterMoreBinding>inflateInternal(inflater, R.layout.adapter_more, null, false, component);
  }

  public static AdapterMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMoreBinding)bind(component, view, R.layout.adapter_more);
  }
}
