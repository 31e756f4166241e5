/*
 * Gives typed access to the fourteen views of the activity_posts_detail layout: header texts and
 * image, a web view, a radio group with two buttons, a refresh container holding a nested-scroll
 * list, a bottom bar, and nav-bar and empty-state views. A subclass finds each by id and passes it
 * to the constructor, which stores it in a final field. The inflate methods build the layout and
 * return its binding, and bind wraps a view already inflated from it. Overloads without a
 * component hand DataBindingUtil's default component to the overloads that take one.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vr.univadis.view.NestedScrollViewRecyclerView;
import com.vr.univadis.R;

public abstract class ActivityPostsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * Declared as a plain View, so any view class may carry id ll_main_empty; navBar is typed the
   * same way.
   */
  @NonNull
  public final View llMainEmpty;

  @NonNull
  public final LinearLayout llPostsDetailBottom;

  @NonNull
  public final View navBar;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The SmartRefreshLayout and NestedScrollViewRecyclerView fields require those exact classes at
   * ids refresh_layout and rv_posts, or the subclass cast fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewRecyclerView rvPosts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  /**
   * The fourteen view parameters follow alphabetical order of field name, not layout order. A
   * subclass must put each view in its matching position, since several share a type and a swap
   * would not fail to compile.
   */
  protected ActivityPostsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, View llMainEmpty, LinearLayout llPostsDetailBottom, View navBar, RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup, SmartRefreshLayout refreshLayout, NestedScrollViewRecyclerView rvPosts, TextView tvName, TextView tvStar, TextView tvTime, TextView tvTitle, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llMainEmpty = llMainEmpty;
    this.llPostsDetailBottom = llPostsDetailBottom;
    this.navBar = navBar;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.refreshLayout = refreshLayout;
    this.rvPosts = rvPosts;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivityPostsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With it false, a non-null
    // parent only supplies layout params.
    return ViewDataBinding.<ActivityPostsDetailBinding>inflateInternal(inflater, R.layout.activity_posts_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPostsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached and gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityPostsDetailBinding>inflateInternal(inflater, R.layout.activity_posts_detail, null, false, component);
  }

  public static ActivityPostsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_posts_detail, and the result is cast to
    // this type.
    return (ActivityPostsDetailBinding)bind(component, view, R.layout.activity_posts_detail);
  }
}
