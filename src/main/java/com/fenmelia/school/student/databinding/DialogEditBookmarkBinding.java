/*
 * Binds the bookmark-editing dialog layout. bind looks up six required child views by ID and
 * throws if any is absent, then wraps the root LinearLayout. Both inflate paths inflate
 * R.layout.dialog_edit_bookmark detached, optionally add it to the parent and pass it through
 * bind, so a wrong layout fails immediately.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmelia.school.student.R;

public final class DialogEditBookmarkBinding implements ViewBinding {

  public final LinearLayout rootLayout; // 最外侧的线性布局

  public DialogEditBookmarkBinding(LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes from XML are not applied at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches; addView does it afterwards, so parent must be non-null when
    // attachToRoot is true.
    View root = inflater.inflate(R.layout.dialog_edit_bookmark, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 检查必需的子视图都存在，缺少时抛出 NullPointerException
   */
  @NonNull
  public static DialogEditBookmarkBinding bind(@NonNull View root) {
    // One variable is reused so that each error message names the ID that failed; for example, a
    // layout without et_content throws after both buttons have been found.
    int id;
    id = R.id.btn_cancel;
    TextView btnCancel = ViewBindings.findChildViewById(root, id);
    if (btnCancel == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

    id = R.id.btn_confirm;
    TextView btnConfirm = ViewBindings.findChildViewById(root, id);
    if (btnConfirm == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

    id = R.id.et_content;
    EditText etContent = ViewBindings.findChildViewById(root, id);
    if (etContent == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

    id = R.id.iv_close;
    ImageView ivCloseX = ViewBindings.findChildViewById(root, id);
    if (ivCloseX == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

    id = R.id.tv_existing_content;
    TextView exContent = ViewBindings.findChildViewById(root, id);
    if (exContent == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(root, id);
    if (tvTitle == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new DialogEditBookmarkBinding((LinearLayout) root);
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
