/*
 * Gives typed access to the views of the activity_mobile_change layout: three buttons, a plain
 * EditText, a CustomEditText and a toolbar view. A subclass finds these by id and hands them to
 * the constructor, which keeps them in final fields. inflate builds the layout and returns its
 * binding, and bind wraps a view already inflated from it. Each overload without a component
 * passes DataBindingUtil's default component on to the overload that takes one.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.view.CustomEditText;
import com.vr.univadis.R;

public abstract class ActivityMobileChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCode;

  /**
   * Typed as the app's CustomEditText, so the view with id et_mobile must be that class, or the
   * subclass cast fails.
   */
  @NonNull
  public final CustomEditText etMobile;

  @NonNull
  public final View toolbar;

  /**
   * The parameters follow alphabetical order of field name, not their order in the layout. The
   * subclass must cast each slot into the matching position.
   */
  protected ActivityMobileChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnCode, Button btnSave, EditText etCode, CustomEditText etMobile, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCode = btnCode;
    this.btnSave = btnSave;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMobileChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, a non-null parent only supplies layout params, and the caller
    // adds the root itself.
    return ViewDataBinding.<ActivityMobileChangeBinding>inflateInternal(inflater, R.layout.activity_mobile_change, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMobileChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityMobileChangeBinding>inflateInternal(inflater, R.layout.activity_mobile_change, null, false, component);
  }

  public static ActivityMobileChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_mobile_change, and the result is cast to
    // this type.
    return (ActivityMobileChangeBinding)bind(component, view, R.layout.activity_mobile_change);
  }
}
