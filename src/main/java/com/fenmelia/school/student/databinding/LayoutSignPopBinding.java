/*
 * Offers the three views with an id in layout_sign_pop (a close image and two text views) as final
 * fields. inflate makes a new tree and bind wraps an inflated one. The library builds the concrete
 * subclass, which looks the views up and passes them to the protected constructor.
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

/** Binding of layout_sign_pop, the one-tap sign-in pop: its views with an id, no variables. */
public abstract class LayoutSignPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeBtn;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvSignInTime;

  /**
   * title and tvSignInTime are both TextViews, so swapping those two arguments would compile but
   * bind each field to the other's view.
   */
  protected LayoutSignPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeBtn, android.widget.TextView title, android.widget.TextView tvSignInTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.title = title;
    this.tvSignInTime = tvSignInTime;
  }

  @NonNull
  public static LayoutSignPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root may be null and only affects layout params.
    return DataBindingUtil.inflate(inflater, R.layout.layout_sign_pop, root, attachToRoot);
  }

  public static LayoutSignPopBinding bind(@NonNull View view) {
    // The cast relies on the library choosing the binding class from this layout id.
    return (LayoutSignPopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sign_pop);
  }
}
