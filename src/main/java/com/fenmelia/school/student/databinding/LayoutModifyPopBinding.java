/*
 * Holds final references to the six views with an id in layout_modify_pop, so callers read them as
 * fields instead of looking them up. An instance comes from inflate, which builds a new view tree,
 * or from bind, which wraps a tree already inflated. In both cases the data binding library
 * creates the concrete subclass, and that subclass finds the views and hands them to the protected
 * constructor.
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

/** Binding of layout_modify_pop, the name pop: its views with an id, no variables. */
public abstract class LayoutModifyPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final com.fenmelia.school.student.app.util.ClearEditText etName;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The subclass finds each view before calling this. btnCancel and btnConfirm share a type, so
   * swapping those two arguments would still compile but would wire the wrong buttons.
   */
  protected LayoutModifyPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel, android.widget.Button btnConfirm, android.widget.ImageView closeBtn, com.fenmelia.school.student.app.util.ClearEditText etName, android.view.View line, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.closeBtn = closeBtn;
    this.etName = etName;
    this.line = line;
    this.title = title;
  }

  @NonNull
  public static LayoutModifyPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new tree is returned
    // unattached; root may be null.
    return DataBindingUtil.inflate(inflater, R.layout.layout_modify_pop, root, attachToRoot);
  }

  public static LayoutModifyPopBinding bind(@NonNull View view) {
    // The library picks the binding class from the layout id given here, which is what the cast
    // relies on.
    return (LayoutModifyPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_modify_pop);
  }
}
