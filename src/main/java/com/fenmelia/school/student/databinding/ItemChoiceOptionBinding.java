/*
 * Binds the choice-option list item: a label TextView and an AgentWebView for the option body,
 * inside a LinearLayout root. Both inflate overloads go through bind. bind requires both children
 * and throws, naming the first missing ID, when either one is absent.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;

public final class ItemChoiceOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, cast in bind and kept under a second name.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView optionLabel;

  @NonNull
  public final AgentWebView optionContent;

  @NonNull
  public static ItemChoiceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_option, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as rootContainer, so it needs no lookup; a root that is not a LinearLayout
      // fails with a ClassCastException before any child is checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_option_label;
      TextView optionLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel == null) {
        break missingId;
      }

      id = R.id.webview_option_content;
      // The variable's type drives the generic lookup, so a view of another type under this ID
      // throws a ClassCastException instead of returning null.
      AgentWebView optionContent = ViewBindings.findChildViewById(rootView, id);
      if (optionContent == null) {
        break missingId;
      }

      return new ItemChoiceOptionBinding((LinearLayout) rootView, rootContainer, optionLabel,
          optionContent);
    }
    // Reached only through a break; id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemChoiceOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull TextView optionLabel,
      @NonNull AgentWebView optionContent) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.optionLabel = optionLabel;
    this.optionContent = optionContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
