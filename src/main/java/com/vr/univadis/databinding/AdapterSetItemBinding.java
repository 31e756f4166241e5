/*
 * Binding for the adapter_set_item layout that gives callers its title and subtitle TextViews as
 * final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. bind wraps a view that was already inflated from it. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so both kinds of overload reach the same code.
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

public abstract class AdapterSetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in the two views it found in the inflated tree. The fields are final, so
   * they point at the same views for as long as the binding lives.
   */
  protected AdapterSetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A parent with attachToParent false lets the root take layout params from that parent without
    // being added to it as a child.
    return ViewDataBinding.<AdapterSetItemBinding>inflateInternal(inflater, R.layout.adapter_set_item, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<AdapterSetItemBinding>inflateInternal(inflater, R.layout.adapter_set_item, null, false, component);
  }

  public static AdapterSetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, so this cast holds only for a
    // view inflated from adapter_set_item.
    return (AdapterSetItemBinding)bind(component, view, R.layout.adapter_set_item);
  }
}
