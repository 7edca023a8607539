/*
 * Concrete binding for fragment_book_introduction that shows the view model's book description in
 * the TextView under a NestedScrollView root. Both setViewModel and changes to the observed
 * bookDetail LiveData set bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, walks viewModel.bookDetail.value.book.description and
 * writes the result to the text view. If any link in that chain is null, it writes a fixed
 * placeholder instead. Bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full
 * invalidation.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.data.model.bean.BookDetailResponse;
import com.fenmelia.school.student.viewmodel.state.BookDetailViewModel;

public class FragmentBookIntroductionBindingImpl extends FragmentBookIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentBookIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the scroll view root and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBookIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the bookDetail LiveData, which executeBindings registers as field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit. executeBindings tests against 0x7, so any of the
                // three bits triggers a full re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((BookDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a pending LiveData change in bit 0x1 is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on the bindable viewModel property that it changed before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the bookDetail LiveData registered in executeBindings.
                return onChangeViewModelBookDetail((androidx.lifecycle.MutableLiveData<BookDetailResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookDetail(androidx.lifecycle.MutableLiveData<BookDetailResponse> ViewModelBookDetail, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
        // untouched, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so a change arriving during the update
            // sets a fresh bit for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookGetBookDescription = null;
        com.fenmelia.school.student.data.model.bean.BookDetailResponse viewModelBookValueGetData = null;
        com.fenmelia.school.student.viewmodel.state.BookDetailViewModel viewModel = mViewModel;
        com.fenmelia.school.student.data.model.bean.Book viewModelBookValueGetDataGetBook = null;
        androidx.lifecycle.MutableLiveData<com.fenmelia.school.student.data.model.bean.BookDetailResponse> viewModelBook = null;
        java.lang.String viewModelBookValueGetDataGetBookDescription = null;
        boolean viewModelBookValueGetDataGetBookDescriptionNonNull = false;

        // 0x7 covers all three change bits, so a LiveData update, a new model and invalidateAll
        // each recompute the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bookDetail
                    viewModelBook = viewModel.bookDetail;
                }
                // Runs even when viewModelBook is null, so the observer follows the current
                // model's LiveData and stops watching the previous one.
                updateLiveDataRegistration(0, viewModelBook);


                if (viewModelBook != null) {
                    // read viewModel.bookDetail.value
                    viewModelBookValueGetData = viewModelBook.getValue();
                }


                if (viewModelBookValueGetData != null) {
                    // read viewModel.bookDetail.value.book
                    viewModelBookValueGetDataGetBook = viewModelBookValueGetData.getBook();
                }


                if (viewModelBookValueGetDataGetBook != null) {
                    // read viewModel.bookDetail.value.book.description
                    viewModelBookValueGetDataGetBookDescription = viewModelBookValueGetDataGetBook.getDescription();
                }


                // For example, a description "Hello" makes this true and the text shows "Hello". A
                // missing view model, LiveData value or book, or a null description, makes it
                // false, and the placeholder is shown.
                viewModelBookValueGetDataGetBookDescriptionNonNull = (viewModelBookValueGetDataGetBookDescription) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBookValueGetDataGetBookDescriptionNonNull) {
                        // Records which branch was taken: 0x10 for a non-null description, 0x8 for
                        // the placeholder. These bits live only in the local copy for this pass.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if(viewModelBookValueGetDataGetBookDescriptionNonNull) {
                    viewModelBookGetBookDescription = viewModelBookValueGetDataGetBookDescription;
            }
            else {
                    viewModelBookGetBookDescription = "暂无图书简介";
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives the already-resolved string, which is never null after the two branches
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBookGetBookDescription);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x4, so the first pass always binds.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
