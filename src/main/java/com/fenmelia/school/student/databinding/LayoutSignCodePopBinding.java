/*
 * Holds the six views with an id in layout_sign_code_pop as final fields: two buttons, a close
 * image, a code entry widget and two text views. inflate builds a fresh tree and bind wraps an
 * inflated one. Both let the data binding library construct the concrete subclass, which finds the
 * views and passes them to the protected constructor in parameter order.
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

/** Binding of layout_sign_code_pop, the sign-in pop that asks for a code: its views with an id, no variables. */
public abstract class LayoutSignCodePopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.ImageView closeBtn;

  /**
   * Typed as the library widget itself, so callers reach its own methods without a cast.
   */
  @NonNull
  public final com.kenny.separatededittext.SeparatedEditText editSolid;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * btnCancel and btnConfirm share a type, as do title and tvContent, so swapping either pair
   * would compile yet bind the wrong view.
   */
  protected LayoutSignCodePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel, android.widget.Button btnConfirm, android.widget.ImageView closeBtn, com.kenny.separatededittext.SeparatedEditText editSolid, android.widget.TextView title, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.closeBtn = closeBtn;
    this.editSolid = editSolid;
    this.title = title;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutSignCodePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and may be null; the tree is
    // returned unattached.
    return DataBindingUtil.inflate(inflater, R.layout.layout_sign_code_pop, root, attachToRoot);
  }

  public static LayoutSignCodePopBinding bind(@NonNull View view) {
    // The library chooses the binding class from this layout id, which is what lets the cast
    // succeed.
    return (LayoutSignCodePopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sign_code_pop);
  }
}
