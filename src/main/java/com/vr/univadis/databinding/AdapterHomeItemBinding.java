/*
 * Exposes the avatar image and seven text views of the adapter_home_item layout as final fields,
 * and supplies static factories for the binding. The inflate overloads pass
 * R.layout.adapter_home_item to ViewDataBinding.inflateInternal, while the bind overloads wrap an
 * item view that already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views a subclass has found, in
 * the parameter order ivHead, tvCmt, tvComment, tvHomeItem, tvHomeItemTime, tvName, tvRecommend,
 * tvStar.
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

public abstract class AdapterHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCmt;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHomeItem;

  @NonNull
  public final TextView tvHomeItemTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvStar;

  protected AdapterHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvCmt, TextView tvComment, TextView tvHomeItem, TextView tvHomeItemTime, TextView tvName, TextView tvRecommend, TextView tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvCmt = tvCmt;
    this.tvComment = tvComment;
    this.tvHomeItem = tvHomeItem;
    this.tvHomeItemTime = tvHomeItemTime;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.tvStar = tvStar;
  }

  /**
   * Passing the eventual parent with attachToParent set to false lets the root take that parent's
   * layout params without being added to it.
   */
  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeItemBinding>inflateInternal(inflater, R.layout.adapter_home_item, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params from the XML are not resolved against any
    // container.
    return ViewDataBinding.<AdapterHomeItemBinding>inflateInternal(inflater, R.layout.adapter_home_item, null, false, component);
  }

  public static AdapterHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomeItemBinding)bind(component, view, R.layout.adapter_home_item);
  }
}
