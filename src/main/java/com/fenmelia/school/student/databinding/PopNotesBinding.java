/*
 * Abstract binding base for the pop_notes layout, exposing six child views as public final fields.
 * The inflate and bind overloads pass R.layout.pop_notes to ViewDataBinding.inflateInternal or to
 * the inherited bind. When no component is given, DataBindingUtil's default component fills in.
 * The concrete subclass that the library picks for that layout id supplies the views through the
 * constructor.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenmelia.school.student.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class PopNotesBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAddNote;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRecyclerView rvNotes;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass decides the local field count and the view instances; this constructor only
   * stores them.
   */
  public PopNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      ImageView ivAddNote, ImageView ivClose, SwipeRecyclerView rvNotes,
      SwipeRefreshLayout swipeRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAddNote = ivAddNote;
    this.ivClose = ivClose;
    this.rvNotes = rvNotes;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_notes and returns the binding created for it.
    return ViewDataBinding.<PopNotesBinding>inflateInternal(inflater, R.layout.pop_notes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopNotesBinding>inflateInternal(inflater, R.layout.pop_notes, null, false, component);
  }

  public static PopNotesBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from pop_notes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library select the binding class; the cast fails if view came from a
    // different layout.
    return (PopNotesBinding)bind(component, view, R.layout.pop_notes);
  }
}
