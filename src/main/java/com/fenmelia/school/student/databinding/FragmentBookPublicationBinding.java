/*
 * Abstract data binding for the fragment_book_publication layout that exposes its views as fields
 * and holds a BookDetailViewModel variable. The views form label and value TextView pairs for
 * author, category, date, ISBN, publisher and word count, plus five divider views. The plain
 * inflate and bind methods supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads have ViewDataBinding inflate or bind the layout and cast
 * the result. The subclass fills every field through the constructor and implements setViewModel.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

public abstract class FragmentBookPublicationBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final TextView authorValue;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final TextView categoryValue;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateValue;

  /**
   * Dividers are typed as plain View, separate from the text pairs.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final TextView isbnLabel;

  @NonNull
  public final TextView isbnValue;

  @NonNull
  public final TextView publisherLabel;

  @NonNull
  public final TextView publisherValue;

  @NonNull
  public final TextView wordCountLabel;

  @NonNull
  public final TextView wordCountValue;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected BookDetailViewModel mViewModel;

  /**
   * The subclass must pass the views in this parameter order. Most parameters share the TextView
   * or View type, so a swapped argument still compiles and just binds the wrong view to a field.
   */
  public FragmentBookPublicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorLabel, TextView authorValue, TextView categoryLabel, TextView categoryValue,
      TextView dateLabel, TextView dateValue, View divider1, View divider2, View divider4,
      View divider5, View divider6, TextView isbnLabel, TextView isbnValue, TextView publisherLabel,
      TextView publisherValue, TextView wordCountLabel, TextView wordCountValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorLabel = authorLabel;
    this.authorValue = authorValue;
    this.categoryLabel = categoryLabel;
    this.categoryValue = categoryValue;
    this.dateLabel = dateLabel;
    this.dateValue = dateValue;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.isbnLabel = isbnLabel;
    this.isbnValue = isbnValue;
    this.publisherLabel = publisherLabel;
    this.publisherValue = publisherValue;
    this.wordCountLabel = wordCountLabel;
    this.wordCountValue = wordCountValue;
  }

  public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

  @Nullable
  public BookDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookPublicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes ViewDataBinding inflate fragment_book_publication and build its binding
    // class; the default-component overloads end here.
    return ViewDataBinding.<FragmentBookPublicationBinding>inflateInternal(inflater, R.layout.fragment_book_publication, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBookPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookPublicationBinding>inflateInternal(inflater, R.layout.fragment_book_publication, null, false, component);
  }

  @Deprecated
  public static FragmentBookPublicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the given view.
    return (FragmentBookPublicationBinding)bind(component, view, R.layout.fragment_book_publication);
  }
}
