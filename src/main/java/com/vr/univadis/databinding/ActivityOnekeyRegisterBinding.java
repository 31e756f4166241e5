/*
 * Gives typed access to the views of the activity_onekey_register layout: a button, a logo image
 * and a text view, which a subclass finds by id and passes to the constructor to keep in final
 * fields. The inflate methods build the layout and return its binding, and bind wraps a view
 * already inflated from it. The overloads without a component supply DataBindingUtil's default
 * component and defer to those that take one.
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

public abstract class ActivityOnekeyRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOnekeyLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvOtherNumberLogin;

  /**
   * The view parameters come in alphabetical order of field name. A subclass must pass each view
   * in its matching position.
   */
  protected ActivityOnekeyRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOnekeyLogin, ImageView ivLogo, TextView tvOtherNumberLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnekeyLogin = btnOnekeyLogin;
    this.ivLogo = ivLogo;
    this.tvOtherNumberLogin = tvOtherNumberLogin;
  }

  @NonNull
  public static ActivityOnekeyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnekeyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates activity_onekey_register. With attachToParent true the root joins parent; otherwise
    // a non-null parent only supplies layout params.
    return ViewDataBinding.<ActivityOnekeyRegisterBinding>inflateInternal(inflater, R.layout.activity_onekey_register, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOnekeyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnekeyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params from a container, and the caller attaches
    // it.
    return ViewDataBinding.<ActivityOnekeyRegisterBinding>inflateInternal(inflater, R.layout.activity_onekey_register, null, false, component);
  }

  public static ActivityOnekeyRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnekeyRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_onekey_register inflation, and the result is cast
    // to this type.
    return (ActivityOnekeyRegisterBinding)bind(component, view, R.layout.activity_onekey_register);
  }
}
