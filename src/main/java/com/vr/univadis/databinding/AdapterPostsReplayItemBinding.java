/*
 * Holds the name and content text views of the adapter_posts_replay_item layout in final fields,
 * and provides static factories for the binding. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.adapter_posts_replay_item, and the bind overloads
 * wrap a view tree already inflated. Any overload without a component argument passes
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

public abstract class AdapterPostsReplayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPostsReplayContent;

  @NonNull
  public final TextView tvPostsReplayName;

  /**
   * Content is taken before name. Both are TextViews, so swapping the arguments would still pass
   * type checking but would leave each field pointing at the other view.
   */
  protected AdapterPostsReplayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPostsReplayContent, TextView tvPostsReplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPostsReplayContent = tvPostsReplayContent;
    this.tvPostsReplayName = tvPostsReplayName;
  }

  @NonNull
  public static AdapterPostsReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPostsReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. When it is false, parent only
    // supplies layout params.
    return ViewDataBinding.<AdapterPostsReplayItemBinding>inflateInternal(inflater, R.layout.adapter_posts_replay_item, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterPostsReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPostsReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterPostsReplayItemBinding>inflateInternal(inflater, R.layout.adapter_posts_replay_item, null, false, component);
  }

  public static AdapterPostsReplayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPostsReplayItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPostsReplayItemBinding)bind(component, view, R.layout.adapter_posts_replay_item);
  }
}
