/*
 * Holds typed references to the logout button, navigation bar and recycler view of the
 * activity_set layout, and offers static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_set. The bind overloads wrap a view tree
 * that already exists. Any overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). A subclass hands the views it has already located to the
 * constructor, which keeps them in final fields.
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

import androidx.recyclerview.widget.RecyclerView;
import com.vr.univadis.R;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogout;

  /**
   * navBar is typed as a plain View, so a caller that needs a specific widget type has to cast it.
   */
  @NonNull
  public final View navBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogout, View navBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attach set to false, the inflated root gets no parent layout params and
   * stays detached, so the caller must add binding.getRoot() to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
