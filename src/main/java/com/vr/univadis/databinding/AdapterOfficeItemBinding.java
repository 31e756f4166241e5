/*
 * Keeps the office name text view of the adapter_office_item layout in a final field and provides
 * static factories for the binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.adapter_office_item, and the bind overloads wrap a
 * view that was already inflated. Overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterOfficeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOfficeName;

  protected AdapterOfficeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOfficeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOfficeName = tvOfficeName;
  }

  @NonNull
  public static AdapterOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. When it is false, parent only
    // supplies the root's layout params.
    return ViewDataBinding.<AdapterOfficeItemBinding>inflateInternal(inflater, R.layout.adapter_office_item, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterOfficeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterOfficeItemBinding>inflateInternal(inflater, R.layout.adapter_office_item, null, false, component);
  }

  public static AdapterOfficeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed to ViewDataBinding.bind together with R.layout.adapter_office_item,
   * and the returned base binding is cast to this type.
   */
  @Deprecated
  public static AdapterOfficeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterOfficeItemBinding)bind(component, view, R.layout.adapter_office_item);
  }
}
