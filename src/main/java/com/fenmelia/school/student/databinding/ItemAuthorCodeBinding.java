/*
 * Binds the author-code list item layout to six text views, so callers reach the views without any
 * id lookups. Its static helpers either inflate the layout or wrap a view that already exists.
 * Both paths go through the library's ViewDataBinding machinery, which creates the concrete
 * binding and fills these fields. The short overloads pass the library's default binding component
 * on to the deprecated overloads, which take the component explicitly.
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

/**
 * Abstract, so the library can return the concrete subclass that pulls each view out of the
 * inflated tree and passes it to this constructor.
 */
public abstract class ItemAuthorCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopyCode;

  @NonNull
  public final TextView btnExchangeBook;

  @NonNull
  public final TextView tvAuthCode;

  @NonNull
  public final TextView tvAuthCodeLabel;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityLabel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive in the
   * order the subclass passes them, which differs from their slot order in its id table.
   */
  public ItemAuthorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCopyCode, TextView btnExchangeBook, TextView tvAuthCode,
      TextView tvAuthCodeLabel, TextView tvValidity, TextView tvValidityLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyCode = btnCopyCode;
    this.btnExchangeBook = btnExchangeBook;
    this.tvAuthCode = tvAuthCode;
    this.tvAuthCodeLabel = tvAuthCodeLabel;
    this.tvValidity = tvValidity;
    this.tvValidityLabel = tvValidityLabel;
  }

  public static ItemAuthorCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuthorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAuthorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ItemAuthorCodeBinding)bind(component, view, R.layout.item_author_code);
  }

  @Deprecated
  @NonNull
  public static ItemAuthorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Handles attaching the same way LayoutInflater does: with attachToRoot false, root only
    // supplies layout params and the caller adds the view.
    return (ItemAuthorCodeBinding)inflateInternal(inflater, R.layout.item_author_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAuthorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without parent layout params.
    return (ItemAuthorCodeBinding)inflateInternal(inflater, R.layout.item_author_code, null, false, component);
  }
}
