/*
 * Binds the composite fill-in-the-blank item: a question AgentWebView, a RecyclerView of blanks, a
 * correct-answers container and an analysis section with a rich AgentWebView. Both inflate
 * overloads end in bind. bind requires all six child IDs to be present in its fixed order, and
 * five of them become fields. The first ID it fails to find is reported in a NullPointerException.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;

public final class ItemCompositeFillBlankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout analysis;

  @NonNull
  public final LinearLayout correctAnswersContainer;

  @NonNull
  public final RecyclerView fillBlanks;

  @NonNull
  public final AgentWebView richEditorAnalysis;

  @NonNull
  public final AgentWebView questionContent;

  @NonNull
  public static ItemCompositeFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositeFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand on the next line, so attachToParent with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.item_composite_fill_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositeFillBlankBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the view that was not found.
    missingId: {
      id = R.id.ll_analysis;
      LinearLayout analysis = ViewBindings.findChildViewById(rootView, id);
      if (analysis == null) {
        break missingId;
      }

      id = R.id.ll_correct_answers_container;
      LinearLayout correctAnswersContainer = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswersContainer == null) {
        break missingId;
      }

      id = R.id.rv_fill_blanks;
      // Any RecyclerView fits; bind sets neither its adapter nor its layout manager.
      RecyclerView fillBlanks = ViewBindings.findChildViewById(rootView, id);
      if (fillBlanks == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      // A layout without tv_analysis cannot bind, since this check breaks out like the others.
      TextView tv_analysis = ViewBindings.findChildViewById(rootView, id);
      if (tv_analysis == null) {
        break missingId;
      }

      id = R.id.tv_rich_editor_analysis;
      AgentWebView richEditorAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (richEditorAnalysis == null) {
        break missingId;
      }

      id = R.id.wv_question_content;
      AgentWebView questionContent = ViewBindings.findChildViewById(rootView, id);
      if (questionContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ItemCompositeFillBlankBinding((LinearLayout) rootView, analysis,
          correctAnswersContainer, fillBlanks, richEditorAnalysis, questionContent);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Takes the views as given without checks; bind is the path that verifies them.
   */
  public ItemCompositeFillBlankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analysis, @NonNull LinearLayout correctAnswersContainer,
      @NonNull RecyclerView fillBlanks, @NonNull AgentWebView richEditorAnalysis,
      @NonNull AgentWebView questionContent) {
    this.rootView = rootView;
    this.analysis = analysis;
    this.correctAnswersContainer = correctAnswersContainer;
    this.fillBlanks = fillBlanks;
    this.richEditorAnalysis = richEditorAnalysis;
    this.questionContent = questionContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
