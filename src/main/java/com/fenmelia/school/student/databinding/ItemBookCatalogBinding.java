/*
 * Binds a catalog row (two chapter icons and a chapter title) with plain view binding, using no
 * binding variables or dirty flags. inflate builds the tree from item_book_catalog and hands it to
 * bind. bind looks up each child by id and throws NullPointerException naming the first id it
 * cannot find. The top ConstraintLayout is held twice, as rootView and as root, and getRoot
 * returns it.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

public final class ItemBookCatalogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChapterFreeIcon;

  @NonNull
  public final ImageView ivChapterIcon;

  /**
   * Refers to the same ConstraintLayout object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvChapterTitle;

  public ItemBookCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChapterFreeIcon, @NonNull ImageView ivChapterIcon,
      @NonNull ConstraintLayout root, @NonNull TextView tvChapterTitle) {
    this.rootView = rootView;
    this.ivChapterFreeIcon = ivChapterFreeIcon;
    this.ivChapterIcon = ivChapterIcon;
    this.root = root;
    this.tvChapterTitle = tvChapterTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching waits
    // until after inflation. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_book_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out while id still holds the id just searched, so the code after
    // the block can name it. For example, a missing iv_chapter_icon produces a message naming that
    // resource.
    missingId: {
      id = R.id.iv_chapter_free_icon;
      ImageView ivChapterFreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterFreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_chapter_icon;
      ImageView ivChapterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the view's root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_chapter_title;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      return new ItemBookCatalogBinding((ConstraintLayout) rootView, ivChapterFreeIcon,
          ivChapterIcon, root, tvChapterTitle);
    }
    // getResourceName returns the id's full name as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
