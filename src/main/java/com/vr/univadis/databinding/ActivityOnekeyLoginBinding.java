/*
 * Gives typed access to the views of the activity_onekey_login layout: a button, a logo image and
 * a text view, which a subclass looks up by id and passes to the constructor to store. The inflate
 * methods build the layout and return its binding, and bind wraps a view inflated from it earlier.
 * Overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.R;

public abstract class ActivityOnekeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOnekeyLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvOtherNumberLogin;

  /**
   * The view parameters are ordered alphabetically by field name. _localFieldCount is the number
   * of observed fields the base class tracks.
   */
  protected ActivityOnekeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOnekeyLogin, ImageView ivLogo, TextView tvOtherNumberLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnekeyLogin = btnOnekeyLogin;
    this.ivLogo = ivLogo;
    this.tvOtherNumberLogin = tvOtherNumberLogin;
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent. With it false, a non-null
    // parent only lends layout params.
    return ViewDataBinding.<ActivityOnekeyLoginBinding>inflateInternal(inflater, R.layout.activity_onekey_login, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityOnekeyLoginBinding>inflateInternal(inflater, R.layout.activity_onekey_login, null, false, component);
  }

  public static ActivityOnekeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnekeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_onekey_login, and the result is cast to
    // this type.
    return (ActivityOnekeyLoginBinding)bind(component, view, R.layout.activity_onekey_login);
  }
}
