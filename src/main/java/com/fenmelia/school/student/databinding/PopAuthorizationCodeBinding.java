/*
 * Exposes the seven views with an id in pop_authorization_code as final fields: a title, a close
 * image, text views for the code and its expiry, and three clickable views. inflate builds a new
 * tree and bind wraps an inflated one. In both cases the library builds the concrete subclass,
 * which finds the views and passes them to the protected constructor.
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

/** Binding of pop_authorization_code, the authorization code pop: its views with an id, no variables. */
public abstract class PopAuthorizationCodeBinding extends ViewDataBinding {
  /**
   * btnCopy is typed TextView, not Button, so callers get TextView methods on it while the other
   * two clickables are Buttons.
   */
  @NonNull
  public final android.widget.TextView btnCopy;

  @NonNull
  public final android.widget.Button btnCopyCode;

  @NonNull
  public final android.widget.Button btnExchangeBook;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvAuthCode;

  @NonNull
  public final android.widget.TextView tvExpireTime;

  /**
   * Several arguments share a type (four TextViews, two Buttons), so a swapped argument would
   * compile but wire a field to the wrong view.
   */
  protected PopAuthorizationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCopy, android.widget.Button btnCopyCode, android.widget.Button btnExchangeBook, android.widget.ImageView closeBtn, android.widget.TextView title, android.widget.TextView tvAuthCode, android.widget.TextView tvExpireTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnCopyCode = btnCopyCode;
    this.btnExchangeBook = btnExchangeBook;
    this.closeBtn = closeBtn;
    this.title = title;
    this.tvAuthCode = tvAuthCode;
    this.tvExpireTime = tvExpireTime;
  }

  @NonNull
  public static PopAuthorizationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root may be null and only lends layout params.
    return DataBindingUtil.inflate(inflater, R.layout.pop_authorization_code, root, attachToRoot);
  }

  public static PopAuthorizationCodeBinding bind(@NonNull View view) {
    // The layout id picks the binding class, which is what the cast relies on.
    return (PopAuthorizationCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_authorization_code);
  }
}
