/*
 * Binding for the school_item layout that exposes a cover ImageView and two TextViews, tvTitle and
 * upTime, as final fields. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * school_item. bind wraps a view that was already inflated from it. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). A subclass locates the three views and
 * passes them in through the protected constructor.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.R;

public abstract class SchoolItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView upTime;

  /**
   * The parameters are in alphabetical field order: ivCover, tvTitle, upTime. Passing the two
   * TextViews in swapped order would still compile, but each field would then hold the other view.
   */
  protected SchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvTitle, TextView upTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.upTime = upTime;
  }

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params. With true, the root is also
    // added to parent.
    return ViewDataBinding.<SchoolItemBinding>inflateInternal(inflater, R.layout.school_item, parent, attachToParent, component);
  }

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout params until the caller adds it.
    return ViewDataBinding.<SchoolItemBinding>inflateInternal(inflater, R.layout.school_item, null, false, component);
  }

  public static SchoolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the class from the layout id, so the cast holds only for a view
    // inflated from school_item.
    return (SchoolItemBinding)bind(component, view, R.layout.school_item);
  }
}
