/*
 * Holds typed references to the two views of the activity_select_offices_name layout, a navigation
 * bar and a RecyclerView. Static factories produce the binding either by inflating that layout or
 * by mapping a view already inflated from it. Each factory ends in ViewDataBinding with
 * R.layout.activity_select_offices_name. The instance returned is the Impl subclass, which finds
 * both views by id and passes them to the constructor here.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.vr.univadis.R;

public abstract class ActivitySelectOfficesNameBinding extends ViewDataBinding {
  @NonNull
  public final View navBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only a subclass calls this, with the nav bar first and the list second, as the fields are
   * declared.
   */
  protected ActivitySelectOfficesNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View navBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySelectOfficesNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component from DataBindingUtil. A non-null parent with attachToParent false
    // only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOfficesNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOfficesNameBinding>inflateInternal(inflater, R.layout.activity_select_offices_name, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySelectOfficesNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectOfficesNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOfficesNameBinding>inflateInternal(inflater, R.layout.activity_select_offices_name, null, false, component);
  }

  public static ActivitySelectOfficesNameBinding bind(@NonNull View view) {
    // Binds an existing view from activity_select_offices_name with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectOfficesNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding class for that layout id.
    return (ActivitySelectOfficesNameBinding)bind(component, view, R.layout.activity_select_offices_name);
  }
}
