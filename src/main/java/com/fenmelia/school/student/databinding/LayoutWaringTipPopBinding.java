/*
 * Keeps the six views with an id in layout_waring_tip_pop as final fields: a title, a close image,
 * a warning image, a content text and two buttons. inflate creates the tree and bind wraps one
 * already inflated. The data binding library builds the concrete subclass, which finds the views
 * and passes them to the protected constructor.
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

/** Binding of layout_waring_tip_pop, the warning tip pop: its views with an id, no variables. */
public abstract class LayoutWaringTipPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.ImageView ivWaring;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnConfirm;

  /**
   * Two TextViews, two ImageViews and two Buttons appear here, so a swapped pair would compile but
   * bind the wrong view to a field.
   */
  protected LayoutWaringTipPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title, android.widget.ImageView closeBtn, android.widget.ImageView ivWaring, android.widget.TextView tvContent, android.widget.Button btnCancel, android.widget.Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.closeBtn = closeBtn;
    this.ivWaring = ivWaring;
    this.tvContent = tvContent;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static LayoutWaringTipPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params and may be null.
    return DataBindingUtil.inflate(inflater, R.layout.layout_waring_tip_pop, root, attachToRoot);
  }

  public static LayoutWaringTipPopBinding bind(@NonNull View view) {
    // The layout id here is what makes the library build the class this cast expects.
    return (LayoutWaringTipPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_waring_tip_pop);
  }
}
