/*
 * Exposes the views of the activity_course_paper_list layout as typed fields and holds its one
 * bindable variable, a CoursePaperListViewModel. The inflate overloads build a new view tree from
 * that layout, and the bind overloads wrap a tree that was inflated elsewhere. Overloads that take
 * no component fill in DataBindingUtil's default one. ActivityCoursePaperListBindingImpl supplies
 * the looked-up views through the constructor and implements setViewModel.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.CoursePaperListViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCoursePaperListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Held as the included layout's own binding, so the toolbar's child views are reached through
   * that object rather than here.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected CoursePaperListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments arrive
   * already resolved from the inflated tree.
   */
  public ActivityCoursePaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, IncludeToolbarBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable CoursePaperListViewModel viewModel);

  @Nullable
  public CoursePaperListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCoursePaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoursePaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCoursePaperListBinding>inflateInternal(inflater, R.layout.activity_course_paper_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoursePaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoursePaperListBinding>inflateInternal(inflater, R.layout.activity_course_paper_list, null, false, component);
  }

  public static ActivityCoursePaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursePaperListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_course_paper_list.
    return (ActivityCoursePaperListBinding)bind(component, view, R.layout.activity_course_paper_list);
  }
}
