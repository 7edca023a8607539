/*
 * Exposes the views of the pop_bookmarks layout that carry ids as public final fields, set once
 * when the binding is built and never reassigned. inflate builds the layout with
 * ViewDataBinding.inflateInternal and the default binding component, while bind wraps a view
 * already inflated from that layout. In both cases a concrete subclass finds the views and hands
 * them to the constructor.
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
 * Data binding base for the bookmarks popup: title, add button, close icon and the refreshable list.
 */
public abstract class PopBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView rvBookmarks;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvAddBookmarkBtn;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass shown passes
   * 0.
   */
  public PopBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose, com.yanzhenjie.recyclerview.SwipeRecyclerView rvBookmarks, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvAddBookmarkBtn, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvBookmarks = rvBookmarks;
    this.swipeRefresh = swipeRefresh;
    this.tvAddBookmarkBtn = tvAddBookmarkBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PopBookmarksBinding>inflateInternal(inflater, R.layout.pop_bookmarks, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this creates no views; it expects the root view of pop_bookmarks.
   */
  public static PopBookmarksBinding bind(@NonNull View view) {
    return (PopBookmarksBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_bookmarks);
  }
}
