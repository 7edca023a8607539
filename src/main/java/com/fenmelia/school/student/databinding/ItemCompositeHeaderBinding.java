/*
 * Binds the composite header item: a LinearLayout root whose single required child is the
 * AgentWebView for the rich title. Both inflate overloads end in bind. bind looks up that child
 * and throws a NullPointerException naming its ID when it is missing.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.fenmelia.school.student.R;

public final class ItemCompositeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AgentWebView richEditorTitle;

  @NonNull
  public static ItemCompositeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompositeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root on the next line; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_composite_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompositeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either reaches the return or breaks out to the error path with id set.
    missingId: {
      id = R.id.tv_rich_editor_title;
      AgentWebView richEditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (richEditorTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new ItemCompositeHeaderBinding((LinearLayout) rootView, richEditorTitle);
    }
    // getResourceName turns the ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores both views as given; only bind checks that the title view exists.
   */
  public ItemCompositeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AgentWebView richEditorTitle) {
    this.rootView = rootView;
    this.richEditorTitle = richEditorTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
