/*
 * Binds the composite essay item: a LinearLayout root holding an answer EditText, an analysis row,
 * AgentWebViews for the answer result and the rich title, and title and word-count TextViews. bind
 * checks each child ID in a fixed order and throws a NullPointerException naming the first one
 * that is missing. Otherwise all six children become final fields next to the root.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;

public final class ItemCompositeEssayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final LinearLayout analysis;

  @NonNull
  public final AgentWebView answerResult;

  @NonNull
  public final AgentWebView richEditorTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wordCount;

  @NonNull
  public static ItemCompositeEssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositeEssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and added on the next line; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_composite_essay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositeEssayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; when several IDs are absent, only the first is reported.
    missingId: {
      id = R.id.et_answer;
      // The generic lookup takes its type from the variable, so a view of another type under this
      // ID throws a ClassCastException.
      EditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.ll_analysis;
      LinearLayout analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.tv_answer_result;
      // The answer result and the rich title are both AgentWebViews and are checked the same way
      // as the text views.
      AgentWebView answerResult = ViewBindings.findChildViewById(rootView, id);
      if (answerResult == null) {
        break missingId;
      }

      id = R.id.tv_rich_editor_title;
      AgentWebView richEditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (richEditorTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ItemCompositeEssayBinding((LinearLayout) rootView, answer, analysis, answerResult,
          richEditorTitle, title, wordCount);
    }
    // id still holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The constructor stores the views exactly as given; bind is the path that checks that they
   * exist.
   */
  public ItemCompositeEssayBinding(@NonNull LinearLayout rootView, @NonNull EditText answer,
      @NonNull LinearLayout analysis, @NonNull AgentWebView answerResult,
      @NonNull AgentWebView richEditorTitle, @NonNull TextView title,
      @NonNull TextView wordCount) {
    this.rootView = rootView;
    this.answer = answer;
    this.analysis = analysis;
    this.answerResult = answerResult;
    this.richEditorTitle = richEditorTitle;
    this.title = title;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
