/*
 * Gives typed access to the logout button and navigation bar of the activity_userlogout layout,
 * plus static factories that create an instance or attach one to existing views. The inflate
 * overloads resolve to ViewDataBinding.inflateInternal with R.layout.activity_userlogout. The bind
 * overloads attach to a view tree inflated elsewhere. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(), and the constructor only stores the views a subclass
 * has already found.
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

import com.vr.univadis.R;

public abstract class ActivityUserlogoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogout;

  @NonNull
  public final View navBar;

  protected ActivityUserlogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogout, View navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivityUserlogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserlogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. When it is false, parent only
    // supplies layout params for the root.
    return ViewDataBinding.<ActivityUserlogoutBinding>inflateInternal(inflater, R.layout.activity_userlogout, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityUserlogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserlogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached root that has no parent layout
    // params.
    return ViewDataBinding.<ActivityUserlogoutBinding>inflateInternal(inflater, R.layout.activity_userlogout, null, false, component);
  }

  public static ActivityUserlogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserlogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserlogoutBinding)bind(component, view, R.layout.activity_userlogout);
  }
}
