/*
 * Declares typed references to the book detail layout's views and two bindable variables, a click
 * target and a view model, plus static factories that inflate or bind that layout. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_book_detail. The variants without a component argument supply
 * DataBindingUtil.getDefaultComponent(). ActivityBookDetailBindingImpl fills the view fields
 * through the constructor and implements the setters that store the variables and schedule a
 * rebind.
 */
package com.fenmelia.school.student.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.ui.bookself.BookDetailActivityRef;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("deprecation")
public abstract class ActivityBookDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAddBookshelf;
    @NonNull
    public final Button btnAuthExchange;
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final ShapeableImageView ivBookCover;
    @NonNull
    public final LinearLayout llBookInfo;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView tvBookAuthor;
    @NonNull
    public final TextView tvBookPrice;
    @NonNull
    public final TextView tvBookTitle;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Read by the button handlers only when a click arrives, so while it is null those handlers do
     * nothing.
     */
    @Bindable
    protected BookDetailActivityRef mClick;

    /**
     * Supplies the author names and sale book data shown on screen; getViewModel returns null
     * until setViewModel is called.
     */
    @Bindable
    protected BookDetailViewModel mViewModel;

    /**
     * The parameter order differs from the field order, with appBarLayout first, so callers must
     * pass views in this signature's order. _localFieldCount is the number of observable values
     * the subclass tracks.
     */
    public ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Button btnAddBookshelf, Button btnAuthExchange, Button btnBuy, IncludeToolbarBinding includeToolbar, ShapeableImageView ivBookCover, LinearLayout llBookInfo, LinearLayout llBottom, MagicIndicator magicIndicator, TextView tvBookAuthor, TextView tvBookPrice, TextView tvBookTitle, TextView tvOriginalPrice, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnAddBookshelf = btnAddBookshelf;
        this.btnAuthExchange = btnAuthExchange;
        this.btnBuy = btnBuy;
        this.includeToolbar = includeToolbar;
        this.ivBookCover = ivBookCover;
        this.llBookInfo = llBookInfo;
        this.llBottom = llBottom;
        this.magicIndicator = magicIndicator;
        this.tvBookAuthor = tvBookAuthor;
        this.tvBookPrice = tvBookPrice;
        this.tvBookTitle = tvBookTitle;
        this.tvOriginalPrice = tvOriginalPrice;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the subclass can store the value, set the matching dirty bit and request a
     * rebind; the getters below only read the stored field.
     */
    public abstract void setClick(@Nullable BookDetailActivityRef click);

    public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);

    @Nullable
    public BookDetailActivityRef getClick() {
        return mClick;
    }

    @Nullable
    public BookDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The component object is handed to the data binding runtime as is, and the layout id fixes
     * which layout is inflated.
     */
    @Deprecated
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the two-argument variant, which inflates with no parent and does not attach.
     */
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
    }

    /**
     * Binds an already inflated view against the activity_book_detail layout id and casts the
     * result to this type.
     */
    @Deprecated
    public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBookDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_book_detail);
    }

    public static ActivityBookDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
