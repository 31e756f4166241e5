/*
 * Holds typed references to the five views of the activity_posts_search layout: a search field, a
 * search label, a list, an empty-state container and a navigation bar. Its static factories either
 * inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding with R.layout.activity_posts_search. The instance returned is the Impl subclass,
 * which finds the views by id and hands them to the constructor here.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.vr.univadis.R;

public abstract class ActivityPostsSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final View navBar;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only a subclass calls this, once it has located the views. The field count goes straight to
   * ViewDataBinding and sets how many observable fields it can watch.
   */
  protected ActivityPostsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llEmpty, View navBar, RecyclerView rvPosts, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llEmpty = llEmpty;
    this.navBar = navBar;
    this.rvPosts = rvPosts;
    this.tvSearch = tvSearch;
  }

  /**
   * Supplies the default component from DataBindingUtil. With attachToParent false, the parent
   * only provides layout parameters for the new root.
   */
  @NonNull
  public static ActivityPostsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostsSearchBinding>inflateInternal(inflater, R.layout.activity_posts_search, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityPostsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostsSearchBinding>inflateInternal(inflater, R.layout.activity_posts_search, null, false, component);
  }

  /**
   * Maps a view that was already inflated from activity_posts_search, using the default component.
   */
  public static ActivityPostsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding class for the activity_posts_search
    // layout id.
    return (ActivityPostsSearchBinding)bind(component, view, R.layout.activity_posts_search);
  }
}
