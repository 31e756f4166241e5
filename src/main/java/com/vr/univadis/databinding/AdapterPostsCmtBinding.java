/*
 * Exposes the avatar image and five text views of the adapter_posts_cmt layout as final fields,
 * and offers static factories for the binding. The inflate overloads pass
 * R.layout.adapter_posts_cmt to ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view tree. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views a subclass found, taking
 * them in the order ivAvatar, tvComment, tvContent, tvItemTime, tvName, tvStar.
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

public abstract class AdapterPostsCmtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  protected AdapterPostsCmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvComment, TextView tvContent, TextView tvItemTime, TextView tvName, TextView tvStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvItemTime = tvItemTime;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  /**
   * Passing the eventual parent with attachToParent set to false lets the root take that parent's
   * layout params without being added to it.
   */
  @NonNull
  public static AdapterPostsCmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPostsCmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterPostsCmtBinding>inflateInternal(inflater, R.layout.adapter_posts_cmt, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterPostsCmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPostsCmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // stays detached.
    return ViewDataBinding.<AdapterPostsCmtBinding>inflateInternal(inflater, R.layout.adapter_posts_cmt, null, false, component);
  }

  public static AdapterPostsCmtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPostsCmtBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPostsCmtBinding)bind(component, view, R.layout.adapter_posts_cmt);
  }
}
