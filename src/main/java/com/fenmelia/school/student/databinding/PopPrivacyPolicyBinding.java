/*
 * Abstract binding base for the pop_privacy_policy layout, holding a Button, a divider View, an
 * ImageView, a TextView and a WebView. Each static inflate overload routes to
 * ViewDataBinding.inflateInternal with R.layout.pop_privacy_policy. Each bind overload routes to
 * the inherited bind with the same id. The default component is supplied when the caller gives
 * none. The concrete subclass that the library picks for that layout fills the fields.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public abstract class PopPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Only stores what the subclass passes. Non-nullness rests on the subclass mapping every id.
   */
  public PopPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, View divider, ImageView ivClose, TextView tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static PopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through the parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given to inflateInternal decides which binding object comes back.
    return ViewDataBinding.<PopPrivacyPolicyBinding>inflateInternal(inflater, R.layout.pop_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopPrivacyPolicyBinding>inflateInternal(inflater, R.layout.pop_privacy_policy, null, false, component);
  }

  public static PopPrivacyPolicyBinding bind(@NonNull View view) {
    // view must be the root of a pop_privacy_policy tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the library's binding for this layout is of this type, which holds
    // when view came from pop_privacy_policy.
    return (PopPrivacyPolicyBinding)bind(component, view, R.layout.pop_privacy_policy);
  }
}
