/*
 * Gives typed handles to the four views of the activity_select_ctiy layout: a confirm button, a
 * navigation bar, a Material TabLayout and an IndexableLayout from the indexablerv library. Static
 * factories inflate that layout or map an existing view, each ending in ViewDataBinding with
 * R.layout.activity_select_ctiy. The concrete Impl subclass finds the views by id and stores them
 * in these fields.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import me.yokeyword.indexablerv.IndexableLayout;
import com.vr.univadis.R;

public abstract class ActivitySelectCtiyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as the indexablerv IndexableLayout, so the view with id indexable_layout must be that
   * class for the Impl's cast to succeed.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final View navBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Called by the subclass with the views in field order. The count goes to ViewDataBinding for
   * observable tracking.
   */
  protected ActivitySelectCtiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, IndexableLayout indexableLayout, View navBar, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.indexableLayout = indexableLayout;
    this.navBar = navBar;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivitySelectCtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component. When attachToParent is false, the parent only
    // lends layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCtiyBinding>inflateInternal(inflater, R.layout.activity_select_ctiy, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySelectCtiyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation that returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached.
    return ViewDataBinding.<ActivitySelectCtiyBinding>inflateInternal(inflater, R.layout.activity_select_ctiy, null, false, component);
  }

  public static ActivitySelectCtiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCtiyBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already inflated from activity_select_ctiy. The cast relies on that layout id
    // producing this binding class.
    return (ActivitySelectCtiyBinding)bind(component, view, R.layout.activity_select_ctiy);
  }
}
