/*
 * ActivityGoodAtBinding is the typed binding for activity_good_at. It holds the add and save
 * buttons, a text field, the two TagFlowLayouts and the nav bar as final fields. Each inflate
 * overload funnels into inflateInternal with R.layout.activity_good_at, using DataBindingUtil's
 * default component when none is given. bind wraps a tree already inflated from that layout. The
 * concrete subclass supplies every view through the constructor.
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

import com.zhy.view.flowlayout.TagFlowLayout;
import com.vr.univadis.R;

public abstract class ActivityGoodAtBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCommonText;

  @NonNull
  public final TagFlowLayout flowLayout1;

  @NonNull
  public final TagFlowLayout flowLayout2;

  @NonNull
  public final View navBar;

  /**
   * The six views come in alphabetical field order: btnAdd, btnSave, etCommonText, flowLayout1,
   * flowLayout2, navBar.
   */
  protected ActivityGoodAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnSave, EditText etCommonText, TagFlowLayout flowLayout1, TagFlowLayout flowLayout2, View navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.etCommonText = etCommonText;
    this.flowLayout1 = flowLayout1;
    this.flowLayout2 = flowLayout2;
    this.navBar = navBar;
  }

  @NonNull
  public static ActivityGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the component overload, supplying the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters for the root. The root is added to the parent only
    // when attachToParent is true.
    return ViewDataBinding.<ActivityGoodAtBinding>inflateInternal(inflater, R.layout.activity_good_at, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGoodAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are ignored until the view is added to
    // a container.
    return ViewDataBinding.<ActivityGoodAtBinding>inflateInternal(inflater, R.layout.activity_good_at, null, false, component);
  }

  public static ActivityGoodAtBinding bind(@NonNull View view) {
    // The view has to be the root of an activity_good_at inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodAtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding class is built, and the result is cast to this
    // type.
    return (ActivityGoodAtBinding)bind(component, view, R.layout.activity_good_at);
  }
}
