/*
 * Exposes the fourteen id'd views of pop_dict as public final fields, each assigned once in the
 * constructor from views a subclass has found. The UK and US sides each have their own block,
 * phonetic text and play icon, and both btnClose, a Button, and ivClose, an ImageView, are
 * exposed. inflate builds pop_dict through ViewDataBinding.inflateInternal with the default
 * component. bind wraps a view already inflated from that layout.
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

/**
 * Data binding base for the dictionary popup: search row, word, phonetics with play buttons, translation.
 */
public abstract class PopDictBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout blockUk;

  @NonNull
  public final android.widget.LinearLayout blockUs;

  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.EditText etKeyword;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivPlayUk;

  @NonNull
  public final android.widget.ImageView ivPlayUs;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTranslation;

  @NonNull
  public final android.widget.TextView tvUkPhonetic;

  @NonNull
  public final android.widget.TextView tvUsPhonetic;

  @NonNull
  public final android.widget.TextView tvWord;

  /**
   * Parameters come in alphabetical field order, which the subclass must follow when passing found
   * views. Swapping two views of the same type, such as tvUkPhonetic and tvUsPhonetic, still
   * compiles but binds each field to the other's view.
   */
  public PopDictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout blockUk, android.widget.LinearLayout blockUs, android.widget.Button btnClose, android.widget.EditText etKeyword, android.widget.ImageView ivClose, android.widget.ImageView ivPlayUk, android.widget.ImageView ivPlayUs, android.widget.LinearLayout llSearch, android.widget.TextView tvSearch, android.widget.TextView tvTitle, android.widget.TextView tvTranslation, android.widget.TextView tvUkPhonetic, android.widget.TextView tvUsPhonetic, android.widget.TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockUk = blockUk;
    this.blockUs = blockUs;
    this.btnClose = btnClose;
    this.etKeyword = etKeyword;
    this.ivClose = ivClose;
    this.ivPlayUk = ivPlayUk;
    this.ivPlayUs = ivPlayUs;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.tvTranslation = tvTranslation;
    this.tvUkPhonetic = tvUkPhonetic;
    this.tvUsPhonetic = tvUsPhonetic;
    this.tvWord = tvWord;
  }

  /**
   * Returns a new binding over a freshly inflated pop_dict; with attachToRoot false, adding the
   * view to a parent is left to the caller.
   */
  @NonNull
  public static PopDictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopDictBinding>inflateInternal(inflater, R.layout.pop_dict, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopDictBinding bind(@NonNull View view) {
    return (PopDictBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_dict);
  }
}
