/*
 * Binds a book's publication details from a BookDetailViewModel into six value TextViews inside a
 * NestedScrollView. The view model supplies five LiveData values: book detail, word count, author
 * names, publisher name and major categories. Each one is observed in its own local slot 0-4 and
 * sets dirty bit 0x1-0x10 when it changes; a new view model sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes and clears these bits, re-reads only the LiveData whose group is dirty,
 * picks fallback texts for missing or empty values, and writes only the affected TextViews.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBookPublicationBindingImpl extends FragmentBookPublicationBinding {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 7-17 of the bindings
        // array; slot 0 is the root and 1-6 are the tagged value views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenmelia.school.student.R.id.isbn_label, 7);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.divider1, 8);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.publisher_label, 9);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.divider2, 10);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.author_label, 11);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.divider4, 12);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.category_label, 13);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.divider5, 14);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.date_label, 15);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.divider6, 16);
        sViewsWithIds.put(com.fenmelia.school.student.R.id.word_count_label, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentBookPublicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an 18-slot array (indices 0-17), and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBookPublicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable slots, one for each LiveData registered in
        // executeBindings; the argument order must match the base class constructor's parameters.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the root and the six value views after mapBindings has used
        // them to fill the array.
        this.authorValue.setTag(null);
        this.categoryValue.setTag(null);
        this.dateValue.setTag(null);
        this.isbnValue.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.publisherValue.setTag(null);
        this.wordCountValue.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // full bind so the texts are filled before any LiveData fires.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is part of every check mask in
                // executeBindings, so this bit alone re-evaluates every expression.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own dirty bits decide whether work
        // is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the same id that setViewModel reports to notifyPropertyChanged; any
        // other id returns false, so callers can tell the value was not applied.
        if (6 == variableId) {
            setViewModel((com.fenmelia.school.student.viewmodel.state.BookDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.BookDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all five group masks, so a new view model (or null) re-reads every
            // LiveData and moves each observer registration to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 book
        // detail, 1 word count, 2 author names, 3 publisher name, 4 major categories. Returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookDetail((androidx.lifecycle.MutableLiveData<com.fenmelia.school.student.data.model.bean.BookDetailResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelWordCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthorNames((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPublisherName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMajorCategories((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookDetail(androidx.lifecycle.MutableLiveData<com.fenmelia.school.student.data.model.bean.BookDetailResponse> ViewModelBookDetail, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed, and only that case marks the group
        // dirty; the four handlers below follow the same pattern with bits 0x2-0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordCount(androidx.lifecycle.LiveData<java.lang.String> ViewModelWordCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorNames(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthorNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublisherName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPublisherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMajorCategories(androidx.lifecycle.LiveData<java.lang.String> ViewModelMajorCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a LiveData change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmelia.school.student.viewmodel.state.BookDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.fenmelia.school.student.data.model.bean.BookDetailResponse> viewModelBookDetail = null;
        com.fenmelia.school.student.data.model.bean.BookDetailResponse viewModelBookDetailGetValue = null;
        boolean viewModelBookDetailGetValueNotNull = false;
        com.fenmelia.school.student.data.model.bean.Book viewModelBookDetailGetValueBook = null;
        boolean viewModelBookDetailGetValueBookNotNull = false;
        java.lang.String viewModelBookDetailGetValueBookIsbn = null;
        boolean viewModelBookDetailGetValueBookIsbnNotNull = false;
        java.lang.String viewModelBookDetailGetValueBookEditionInfo = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWordCount = null;
        java.lang.String viewModelWordCountGetValue = null;
        boolean viewModelWordCountGetValueNotNull = false;
        boolean viewModelWordCountGetValueNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAuthorNames = null;
        java.lang.String viewModelAuthorNamesGetValue = null;
        boolean viewModelAuthorNamesGetValueNotNull = false;
        boolean viewModelAuthorNamesGetValueNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPublisherName = null;
        java.lang.String viewModelPublisherNameGetValue = null;
        boolean viewModelPublisherNameGetValueNotNull = false;
        boolean viewModelPublisherNameGetValueNotEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMajorCategories = null;
        java.lang.String viewModelMajorCategoriesGetValue = null;
        java.lang.String isbnText = null;
        java.lang.String dateText = null;
        java.lang.String authorText = null;
        java.lang.String publisherText = null;
        java.lang.String wordCountText = null;

        // 0x7f covers bits 0x1-0x40. Each group mask below is that group's LiveData bit plus 0x20
        // and 0x40, e.g. 0x61 for the book detail.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookDetail
                        viewModelBookDetail = viewModel.bookDetail;
                    }
                    // Passes the LiveData read in this pass, or null when the view model or field
                    // is missing, so slot 0 observes exactly the source of the shown values.
                    updateLiveDataRegistration(0, viewModelBookDetail);

                    if (viewModelBookDetail != null) {
                        // read viewModel.bookDetail.getValue()
                        viewModelBookDetailGetValue = viewModelBookDetail.getValue();
                    }

                    viewModelBookDetailGetValueNotNull = (viewModelBookDetailGetValue) != (null);
                    // Bits from 0x80 upward are set only in this local copy, to record which
                    // branch a value took; later steps test them to decide what to compute. 0x4000
                    // means the detail value is present.
                    if(viewModelBookDetailGetValueNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }

                    if (viewModelBookDetailGetValue != null) {
                        // read viewModel.bookDetail.getValue().book
                        viewModelBookDetailGetValueBook = viewModelBookDetailGetValue.getBook();
                    }

                    if (viewModelBookDetailGetValueBook != null) {
                        // read viewModel.bookDetail.getValue().book.isbn
                        viewModelBookDetailGetValueBookIsbn = viewModelBookDetailGetValueBook.getIsbn();
                    }

                    // Only the ISBN's null check is recorded here; isbnText is chosen from it
                    // further down.
                    viewModelBookDetailGetValueBookIsbnNotNull = (viewModelBookDetailGetValueBookIsbn) != (null);
                    if(viewModelBookDetailGetValueBookIsbnNotNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordCount
                        viewModelWordCount = viewModel.wordCount;
                    }
                    updateLiveDataRegistration(1, viewModelWordCount);

                    if (viewModelWordCount != null) {
                        // read viewModel.wordCount.getValue()
                        viewModelWordCountGetValue = viewModelWordCount.getValue();
                    }

                    // For the word count, 0x400 marks a non-null value, and only in that case does
                    // the emptiness test below run.
                    viewModelWordCountGetValueNotNull = (viewModelWordCountGetValue) != (null);
                    if(viewModelWordCountGetValueNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorNames
                        viewModelAuthorNames = viewModel.authorNames;
                    }
                    updateLiveDataRegistration(2, viewModelAuthorNames);

                    if (viewModelAuthorNames != null) {
                        // read viewModel.authorNames.getValue()
                        viewModelAuthorNamesGetValue = viewModelAuthorNames.getValue();
                    }

                    viewModelAuthorNamesGetValueNotNull = (viewModelAuthorNamesGetValue) != (null);
                    if(viewModelAuthorNamesGetValueNotNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.publisherName
                        viewModelPublisherName = viewModel.publisherName;
                    }
                    updateLiveDataRegistration(3, viewModelPublisherName);

                    if (viewModelPublisherName != null) {
                        // read viewModel.publisherName.getValue()
                        viewModelPublisherNameGetValue = viewModelPublisherName.getValue();
                    }

                    viewModelPublisherNameGetValueNotNull = (viewModelPublisherNameGetValue) != (null);
                    if(viewModelPublisherNameGetValueNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            // Major categories get no null or empty check; the raw value goes straight to
            // categoryValue.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.majorCategories
                        viewModelMajorCategories = viewModel.majorCategories;
                    }
                    updateLiveDataRegistration(4, viewModelMajorCategories);

                    if (viewModelMajorCategories != null) {
                        // read viewModel.majorCategories.getValue()
                        viewModelMajorCategoriesGetValue = viewModelMajorCategories.getValue();
                    }
            }
        }

        // The book's presence is checked only when the detail value itself was present (0x4000);
        // otherwise the flag stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
            viewModelBookDetailGetValueBookNotNull = (viewModelBookDetailGetValueBook) != (null);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel.bookDetail.getValue().book.isbn != null ? viewModel.bookDetail.getValue().book.isbn : "\u65e0"
            isbnText = viewModelBookDetailGetValueBookIsbnNotNull ? viewModelBookDetailGetValueBookIsbn : "\u65e0";
        }

        if ((dirtyFlags & 0x400L) != 0) {
            // The null branch of this ternary is never reached here, since 0x400 is set only for a
            // non-null value; an empty string yields false.
            viewModelWordCountGetValueNotEmpty = !((viewModelWordCountGetValue != null) ? (viewModelWordCountGetValue.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            viewModelPublisherNameGetValueNotEmpty = !((viewModelPublisherNameGetValue != null) ? (viewModelPublisherNameGetValue.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            viewModelAuthorNamesGetValueNotEmpty = !((viewModelAuthorNamesGetValue != null) ? (viewModelAuthorNamesGetValue.isEmpty()) : (false));
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // Covers the null case, where the emptiness check above was skipped. Trace: null sets
            // 0x80, NotEmpty stays false, 0x800 is set and the fallback shows. "" sets 0x100,
            // NotEmpty is false and the fallback shows. "X" sets 0x100 and then 0x1000, so "X" is
            // shown.
            if (!viewModelPublisherNameGetValueNotNull) {
                viewModelPublisherNameGetValueNotEmpty = false;
            }
            if(viewModelPublisherNameGetValueNotEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (!viewModelWordCountGetValueNotNull) {
                viewModelWordCountGetValueNotEmpty = false;
            }
            if(viewModelWordCountGetValueNotEmpty) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A missing detail means there is no book, so the date takes the "-" branch.
            if (!viewModelBookDetailGetValueNotNull) {
                viewModelBookDetailGetValueBookNotNull = false;
            }
            if(viewModelBookDetailGetValueBookNotNull) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            if (!viewModelAuthorNamesGetValueNotNull) {
                viewModelAuthorNamesGetValueNotEmpty = false;
            }
            if(viewModelAuthorNamesGetValueNotEmpty) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }

        // editionInfo is read only when the book exists (0x1000000). If that book's editionInfo is
        // null, the date text is null and no placeholder is used.
        if ((dirtyFlags & 0x1000000L) != 0 && viewModelBookDetailGetValueBook != null) {
            // read viewModel.bookDetail.getValue().book.editionInfo
            viewModelBookDetailGetValueBookEditionInfo = viewModelBookDetailGetValueBook.getEditionInfo();
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // Publisher, author and word count follow one rule: a non-null, non-empty value is
            // shown, and anything else is replaced by that field's own fixed fallback string.
            publisherText = viewModelPublisherNameGetValueNotEmpty ? viewModelPublisherNameGetValue : "\u6682\u65e0\u51fa\u7248\u793e\u4fe1\u606f";
        }
        if ((dirtyFlags & 0x64L) != 0) {
            authorText = viewModelAuthorNamesGetValueNotEmpty ? viewModelAuthorNamesGetValue : "\u4f5c\u8005\u4fe1\u606f\u6682\u7f3a";
        }
        if ((dirtyFlags & 0x62L) != 0) {
            wordCountText = viewModelWordCountGetValueNotEmpty ? viewModelWordCountGetValue : "\u5b57\u6570\u672a\u7edf\u8ba1";
        }
        if ((dirtyFlags & 0x61L) != 0) {
            dateText = viewModelBookDetailGetValueBookNotNull ? viewModelBookDetailGetValueBookEditionInfo : "-";
        }

        // Each TextView is written only when its group's bits are dirty, so a change in one
        // LiveData leaves the other texts untouched.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorValue, authorText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryValue, viewModelMajorCategoriesGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Date and ISBN both come from the book detail, so they update together under 0x61.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isbnValue, isbnText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publisherValue, publisherText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordCountValue, wordCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
