/*
 * Abstract binding for the logout tip pop layout. It exposes the cancel and confirm buttons, the
 * close image, and the title and content text views as final fields that the protected constructor
 * sets once. inflate goes through DataBindingUtil for this layout id, and bind wraps a view
 * already inflated from it using the default component.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

/** Binding of layout_logout_tip_pop, the logout tip pop: its views with an id, no variables. */
public abstract class LayoutLogoutTipPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The constructor only stores the views. The subclass passes 0 for _localFieldCount.
   */
  protected LayoutLogoutTipPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel, android.widget.Button btnConfirm, android.widget.ImageView closeBtn, android.widget.TextView title, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.closeBtn = closeBtn;
    this.title = title;
    this.tvContent = tvContent;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is returned unattached.
   */
  @NonNull
  public static LayoutLogoutTipPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_logout_tip_pop, root, attachToRoot);
  }

  /**
   * The cast narrows the ViewDataBinding that the library's bind returns.
   */
  public static LayoutLogoutTipPopBinding bind(@NonNull View view) {
    return (LayoutLogoutTipPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_logout_tip_pop);
  }
}
