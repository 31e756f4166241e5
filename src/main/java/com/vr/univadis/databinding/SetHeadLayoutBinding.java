/*
 * Declares the binding type for the set_head_layout layout, exposing its head image and its title
 * and subtitle texts as public final fields. Its static inflate and bind factories all go through
 * the library's inflateInternal or bind, passing R.layout.set_head_layout. The data-binding
 * runtime uses that layout id to construct the concrete binding, so callers only see this abstract
 * type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(); the
 * deprecated overloads accept an explicit component.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.R;

public abstract class SetHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the already-located views in the order image, subtitle, title, along with the
   * number of observable fields they track.
   */
  protected SetHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SetHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the inflated root to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SetHeadLayoutBinding>inflateInternal(inflater, R.layout.set_head_layout, parent, attachToParent, component);
  }

  @NonNull
  public static SetHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetHeadLayoutBinding>inflateInternal(inflater, R.layout.set_head_layout, null, false, component);
  }

  public static SetHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding for set_head_layout when the view was
    // inflated from that layout.
    return (SetHeadLayoutBinding)bind(component, view, R.layout.set_head_layout);
  }
}
