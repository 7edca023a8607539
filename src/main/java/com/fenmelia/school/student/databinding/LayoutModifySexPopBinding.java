/*
 * Exposes the nine views with an id in layout_modify_sex_pop as final fields, among them a
 * RadioGroup and two RadioButtons, so callers can read the choice and wire the buttons without
 * looking views up. inflate builds a fresh view tree and bind wraps one already inflated. Both let
 * the data binding library create the concrete subclass, which finds the views and passes them to
 * the protected constructor.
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

/** Binding of layout_modify_sex_pop, the gender pop: its views with an id, no variables. */
public abstract class LayoutModifySexPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.view.View line;

  /**
   * rbFemale and rbMale are held apart from radioGroup, so a caller can check either button
   * directly or ask the group for its checked id.
   */
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton rbFemale;

  @NonNull
  public final android.widget.RadioButton rbMale;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters follow the fields in name order. Two Buttons, two RadioButtons and two TextViews
   * share types, so a swapped argument would compile but point a field at the wrong view.
   */
  protected LayoutModifySexPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel, android.widget.Button btnConfirm, android.widget.ImageView closeBtn, android.view.View line, android.widget.RadioGroup radioGroup, android.widget.RadioButton rbFemale, android.widget.RadioButton rbMale, android.widget.TextView title, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.closeBtn = closeBtn;
    this.line = line;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.title = title;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutModifySexPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout params and may be null; the tree comes back
    // unattached.
    return DataBindingUtil.inflate(inflater, R.layout.layout_modify_sex_pop, root, attachToRoot);
  }

  public static LayoutModifySexPopBinding bind(@NonNull View view) {
    // The cast relies on the library choosing the binding class from the layout id passed here.
    return (LayoutModifySexPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_modify_sex_pop);
  }
}
