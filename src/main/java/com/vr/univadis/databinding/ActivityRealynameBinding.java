/*
 * Gives typed access to the four views of the activity_realyname layout: a name field, save and
 * cancel buttons and a navigation bar. It creates them by inflating that layout or by mapping a
 * view already inflated from it. Each static factory delegates to ViewDataBinding with
 * R.layout.activity_realyname. The object returned is the Impl subclass, which locates the views
 * and passes them to the constructor here.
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

import com.vr.univadis.R;

public abstract class ActivityRealynameBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final View navBar;

  /**
   * Only subclasses call this. The view arguments arrive in field order, which is also the order
   * the Impl passes them in.
   */
  protected ActivityRealynameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, EditText etName, View navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etName = etName;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivityRealynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealynameBinding>inflateInternal(inflater, R.layout.activity_realyname, parent, attachToParent, component);
  }

  /**
   * Single-argument form for callers that have no parent to measure against.
   */
  @NonNull
  public static ActivityRealynameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root comes back detached.
    return ViewDataBinding.<ActivityRealynameBinding>inflateInternal(inflater, R.layout.activity_realyname, null, false, component);
  }

  public static ActivityRealynameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealynameBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the view against the activity_realyname layout id. The cast relies on the mapper
    // returning this binding class for that id.
    return (ActivityRealynameBinding)bind(component, view, R.layout.activity_realyname);
  }
}
