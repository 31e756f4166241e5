/*
 * Binding for the fragment_school_h5 layout that exposes a single LinearLayout named container.
 * The inflate overloads pass fragment_school_h5 to ViewDataBinding.inflateInternal, and bind wraps
 * an existing view from that layout. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.R;

public abstract class FragmentSchoolH5Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The subclass hands over the container view it finds. The field is final, so it cannot be
   * swapped out later.
   */
  protected FragmentSchoolH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentSchoolH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Giving a parent with attachToParent false supplies layout params but leaves the root
    // detached.
    return ViewDataBinding.<FragmentSchoolH5Binding>inflateInternal(inflater, R.layout.fragment_school_h5, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSchoolH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller decides where the root is attached.
    return ViewDataBinding.<FragmentSchoolH5Binding>inflateInternal(inflater, R.layout.fragment_school_h5, null, false, component);
  }

  public static FragmentSchoolH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class inside the base bind, so the cast assumes the view
    // came from fragment_school_h5.
    return (FragmentSchoolH5Binding)bind(component, view, R.layout.fragment_school_h5);
  }
}
