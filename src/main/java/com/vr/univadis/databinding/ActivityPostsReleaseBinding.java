/*
 * Gives typed access to the views of the activity_posts_release layout: an add-image view, a
 * nav-bar view, a switch and a text view, which a subclass finds by id and passes to the
 * constructor to keep in final fields. The inflate methods build the layout and return its
 * binding, and bind wraps a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default component and defer to the overloads that take one.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.R;

public abstract class ActivityPostsReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddImg;

  /**
   * Typed as a plain View, so any view class may carry id nav_bar.
   */
  @NonNull
  public final View navBar;

  @NonNull
  public final Switch switchSelect;

  @NonNull
  public final TextView tvCommon;

  /**
   * The view parameters follow alphabetical order of field name. _localFieldCount is the number of
   * observed fields the base class must track.
   */
  protected ActivityPostsReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddImg, View navBar, Switch switchSelect, TextView tvCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddImg = ivAddImg;
    this.navBar = navBar;
    this.switchSelect = switchSelect;
    this.tvCommon = tvCommon;
  }

  @NonNull
  public static ActivityPostsReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. Otherwise a non-null parent
    // only supplies layout params.
    return ViewDataBinding.<ActivityPostsReleaseBinding>inflateInternal(inflater, R.layout.activity_posts_release, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPostsReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root and give it layout params.
    return ViewDataBinding.<ActivityPostsReleaseBinding>inflateInternal(inflater, R.layout.activity_posts_release, null, false, component);
  }

  public static ActivityPostsReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostsReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_posts_release, and the result is cast to
    // this type.
    return (ActivityPostsReleaseBinding)bind(component, view, R.layout.activity_posts_release);
  }
}
