/*
 * Declares the five TextViews of the item_note layout as public fields, along with the static
 * factories that produce the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_note, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on. ItemNoteBindingImpl fills the fields
 * through the constructor.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvParagraphText;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount goes to ViewDataBinding. The views must arrive in the order tvDelete, tvEdit,
   * tvNoteContent, tvParagraphText, tvType; since all are TextViews, swapped arguments still
   * compile but wire the wrong view to a field.
   */
  public ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvEdit, TextView tvNoteContent, TextView tvParagraphText,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvNoteContent = tvNoteContent;
    this.tvParagraphText = tvParagraphText;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_note into root, attaching it when attachToRoot is true, and
    // returns the binding typed as ItemNoteBinding.
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, null, false, component);
  }

  public static ItemNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, and the cast relies on that binding for
    // item_note being an ItemNoteBinding.
    return (ItemNoteBinding)bind(component, view, R.layout.item_note);
  }
}
