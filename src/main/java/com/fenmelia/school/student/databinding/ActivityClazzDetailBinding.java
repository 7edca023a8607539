/*
 * Holds typed references to the class detail screen's views: a toolbar and its title, a
 * swipe-refresh container, a cover image and three row containers. It also holds a bindable
 * ClazzDetailViewModel and offers static factories that inflate or bind
 * R.layout.activity_clazz_detail. The variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. Storing the view
 * model and scheduling a rebind are left to the subclass that implements setViewModel.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.ClazzDetailViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivityClazzDetailBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivBookCover;
    @NonNull
    public final LinearLayout llExam;
    @NonNull
    public final LinearLayout llHomework;
    @NonNull
    public final LinearLayout llPractice;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Null until setViewModel is called; getViewModel returns it as stored.
     */
    @Bindable
    protected ClazzDetailViewModel mViewModel;

    /**
     * Takes the views in the order the fields are declared, after the component, the root and the
     * count of observable values the subclass tracks.
     */
    public ActivityClazzDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivBookCover, LinearLayout llExam, LinearLayout llHomework, LinearLayout llPractice, SwipeRefreshLayout swipeRefresh, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookCover = ivBookCover;
        this.llExam = llExam;
        this.llHomework = llHomework;
        this.llPractice = llPractice;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setViewModel(@Nullable ClazzDetailViewModel viewModel);

    @Nullable
    public ClazzDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Both the attached and the detached paths go through inflateInternal with this layout id;
     * attachToRoot has effect only when root is non-null.
     */
    @Deprecated
    @NonNull
    public static ActivityClazzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_clazz_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClazzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClazzDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @Deprecated
    @NonNull
    public static ActivityClazzDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_clazz_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_clazz_detail and casts the result to this type.
     */
    @Deprecated
    public static ActivityClazzDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClazzDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_clazz_detail);
    }

    public static ActivityClazzDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
