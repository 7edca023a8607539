/*
 * Binds the bookmark list item layout to an icon, four text views and an AgentWebView. Inflating
 * or binding goes through ViewDataBinding, which builds the concrete subclass and fills these
 * fields. The overloads without a component forward the library's default component to the
 * deprecated overloads, which name the item_bookmark layout.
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

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;

/**
 * Abstract, so that the concrete subclass maps the inflated views into this constructor.
 */
public abstract class ItemBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvParagraphText;

  @NonNull
  public final AgentWebView webviewBookmarkName;

  /**
   * Parameter order is icon, date, delete, edit, paragraph text, web view. The subclass passes
   * edit and delete from slots 4 and 3, not in slot order.
   */
  public ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDate, TextView tvDelete, TextView tvEdit,
      TextView tvParagraphText, AgentWebView webviewBookmarkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvParagraphText = tvParagraphText;
    this.webviewBookmarkName = webviewBookmarkName;
  }

  public static ItemBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the result is cast here.
    return (ItemBookmarkBinding)bind(component, view, R.layout.item_bookmark);
  }

  @Deprecated
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params and the view stays detached.
    return (ItemBookmarkBinding)inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return (ItemBookmarkBinding)inflateInternal(inflater, R.layout.item_bookmark, null, false, component);
  }
}
