/*
 * Exposes the eight views of the activity_select_photo layout: a toolbar, a photo image with a
 * progress bar, a select button, a label and grid for earlier photos, and cancel and save buttons.
 * It offers static factories that inflate the layout or map an existing view. All of them end in
 * ViewDataBinding with R.layout.activity_select_photo. The instance returned is the Impl subclass,
 * which finds the views by id and sets these final fields once.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.R;

public abstract class ActivitySelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSelectPhoto;

  @NonNull
  public final GridView gvOldPhoto;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed only as View, so the toolbar is reachable here only through View methods unless the
   * caller casts it.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvOldPhoto;

  /**
   * The eight view arguments must arrive in this order. The Impl reads each from its own slot in
   * the mapped array.
   */
  protected ActivitySelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSave, Button btnSelectPhoto, GridView gvOldPhoto, ImageView ivPhoto, ProgressBar progress, View toolbar, TextView tvOldPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btnSelectPhoto = btnSelectPhoto;
    this.gvOldPhoto = gvOldPhoto;
    this.ivPhoto = ivPhoto;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvOldPhoto = tvOldPhoto;
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent false, the parent only gives the root its
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPhotoBinding>inflateInternal(inflater, R.layout.activity_select_photo, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root unattached.
    return ViewDataBinding.<ActivitySelectPhotoBinding>inflateInternal(inflater, R.layout.activity_select_photo, null, false, component);
  }

  public static ActivitySelectPhotoBinding bind(@NonNull View view) {
    // Maps a view already inflated from activity_select_photo, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding class for the activity_select_photo
    // layout id.
    return (ActivitySelectPhotoBinding)bind(component, view, R.layout.activity_select_photo);
  }
}
