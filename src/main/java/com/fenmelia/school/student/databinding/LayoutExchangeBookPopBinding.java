/*
 * Abstract binding for the exchange book pop layout. It exposes eleven views as final fields,
 * among them the book cover, the title, authors and publisher text views, an auth code EditText, a
 * copy text view, the validity days text, and the cancel and confirm buttons. Only the protected
 * constructor sets them, called from a subclass that maps the inflated tree. inflate delegates to
 * DataBindingUtil with this layout id, and bind wraps an existing view using the default binding
 * component.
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

/** Binding of layout_exchange_book_pop, the exchange pop that nothing shows: its views with an id, no variables. */
public abstract class LayoutExchangeBookPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.ImageView bookCover;

  @NonNull
  public final android.widget.TextView bookTitle;

  @NonNull
  public final android.widget.TextView bookAuthors;

  @NonNull
  public final android.widget.TextView bookPublisher;

  @NonNull
  public final android.widget.EditText authCodeInput;

  @NonNull
  public final android.widget.TextView copyBtn;

  @NonNull
  public final android.widget.TextView validityDays;

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnConfirm;

  /**
   * The parameters follow the fields' declaration order, and the subclass supplies them from slots
   * 1 to 11 in the same order.
   */
  protected LayoutExchangeBookPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title, android.widget.ImageView closeBtn, android.widget.ImageView bookCover, android.widget.TextView bookTitle, android.widget.TextView bookAuthors, android.widget.TextView bookPublisher, android.widget.EditText authCodeInput, android.widget.TextView copyBtn, android.widget.TextView validityDays, android.widget.Button btnCancel, android.widget.Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.closeBtn = closeBtn;
    this.bookCover = bookCover;
    this.bookTitle = bookTitle;
    this.bookAuthors = bookAuthors;
    this.bookPublisher = bookPublisher;
    this.authCodeInput = authCodeInput;
    this.copyBtn = copyBtn;
    this.validityDays = validityDays;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  /**
   * The generic DataBindingUtil.inflate infers this binding type. When attachToRoot is false, root
   * only supplies layout params.
   */
  @NonNull
  public static LayoutExchangeBookPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_exchange_book_pop, root, attachToRoot);
  }

  /**
   * The cast narrows the ViewDataBinding returned by the library's three-argument bind.
   */
  public static LayoutExchangeBookPopBinding bind(@NonNull View view) {
    return (LayoutExchangeBookPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_exchange_book_pop);
  }
}
