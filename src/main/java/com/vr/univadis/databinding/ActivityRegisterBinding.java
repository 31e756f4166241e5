/*
 * Exposes the seven views of the activity_register layout: back and head images, a mobile field of
 * the app's CustomEditText type, a code field with its button, a login button and a register
 * label. The binding is built by inflation or by mapping an existing view. All factory overloads
 * reach ViewDataBinding with R.layout.activity_register. The instance returned is the Impl
 * subclass, which finds the views by id and sets these final fields once.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.view.CustomEditText;
import com.vr.univadis.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etCode;

  /**
   * Typed as CustomEditText, so the view with id et_mobile must be that class or a subclass for
   * the Impl's cast to succeed.
   */
  @NonNull
  public final CustomEditText etMobile;

  @NonNull
  public final ImageView iVBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvRegister;

  /**
   * The seven view arguments must come in this order. The Impl reads each one from its own slot.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCode, Button btnLogin, EditText etCode, CustomEditText etMobile, ImageView iVBack, ImageView ivHead, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.iVBack = iVBack;
    this.ivHead = ivHead;
    this.tvRegister = tvRegister;
  }

  /**
   * Fills in the default component and keeps the three-argument form for callers.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root comes back unattached and without parent-derived layout
   * parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activity_register, using the default component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper returns this binding class for the activity_register
    // layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
