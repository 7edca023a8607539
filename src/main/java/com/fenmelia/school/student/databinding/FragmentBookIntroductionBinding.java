/*
 * Abstract data binding for the fragment_book_introduction layout, which exposes no views by field
 * and carries only a BookDetailViewModel variable. The plain inflate and bind methods supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads ask
 * ViewDataBinding to inflate or bind that layout and cast the result to this type. The subclass
 * implements setViewModel and the text binding.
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

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

public abstract class FragmentBookIntroductionBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel, which also schedules a rebind. It is null until a
     * model is supplied.
     */
    @Bindable
    protected BookDetailViewModel mViewModel;

    public FragmentBookIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

    @Nullable
    public BookDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBookIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, matching the three-argument form called with null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id lets ViewDataBinding inflate fragment_book_introduction and build its
        // binding class; the default-component overloads end here.
        return ViewDataBinding.<FragmentBookIntroductionBinding>inflateInternal(inflater, R.layout.fragment_book_introduction, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBookIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookIntroductionBinding>inflateInternal(inflater, R.layout.fragment_book_introduction, null, false, component);
    }

    @Deprecated
    public static FragmentBookIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id mapping the view to this binding type.
        return (FragmentBookIntroductionBinding)bind(component, view, R.layout.fragment_book_introduction);
    }
}
