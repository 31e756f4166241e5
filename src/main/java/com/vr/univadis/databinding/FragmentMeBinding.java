/*
 * Binding for the fragment_me layout that exposes twelve views as final fields. These are a header
 * row with an avatar, name, mobile and arrow image, an auth row with a state label, an about row
 * with two policy text links, and login and registry buttons. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with fragment_me. bind wraps a view that was already inflated
 * from that layout. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * subclass resolves the views and passes them in through the protected constructor.
 */
package com.vr.univadis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vr.univadis.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btRegistry;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The parameters are sorted alphabetically by field name: buttons, then images, then
   * LinearLayouts, then TextViews. The subclass must pass the views in this exact order. Swapping
   * two of the same type would compile but bind the wrong view.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, Button btRegistry, ImageView ivGo, ImageView ivHead, LinearLayout llAbout, LinearLayout llAuth, LinearLayout llHead, TextView tvMobile, TextView tvName, TextView tvPrivacyPolicy, TextView tvState, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btRegistry = btRegistry;
    this.ivGo = ivGo;
    this.ivHead = ivHead;
    this.llAbout = llAbout;
    this.llAuth = llAuth;
    this.llHead = llHead;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvState = tvState;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing a parent with attachToParent false gives the root that parent's layout params
    // without adding it as a child.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class inside the base bind, so the cast is valid only for
    // views inflated from fragment_me.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
