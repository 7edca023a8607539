/*
 * Binds a class-detail screen to a ClazzDetailViewModel by observing four LiveData sources: book
 * detail, teach-student class counts, author names and class detail. Each source has its own bit
 * in mDirtyFlags. A change in a source, a new view model (setViewModel) or invalidateAll sets bits
 * and requests a rebind. executeBindings then takes and clears the bits under a lock, re-reads
 * only the dirty sources, turns nulls into fallback text and numbers into strings, and writes them
 * into the TextViews and the Glide-loaded cover image. Three row layouts get click listeners, and
 * _internalCallbackOnClick routes them to the view model's homework, practice and exam handlers.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.ClazzDetailResponse;
import com.fenmelia.school.student.data.model.bean.SaleBookResponse;
import com.fenmelia.school.student.data.model.bean.TeachStudentClazzResponse;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.viewmodel.state.ClazzDetailViewModel;

import app.listener.CallbackClickListener;

/**
 * Implements OnClickListener$Listener so that the three CallbackClickListener instances built
 * below can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityClazzDetailBindingImpl extends ActivityClazzDetailBinding implements OnClickListener$Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 21 to 23 hold the
        // toolbar, its title and the swipe refresh layout, which are handed to the superclass but
        // get no bound values here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.toolbar_title, 22);
        sViewsWithIds.put(R.id.swipe_refresh, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array, and each shows one
     * formatted value from the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The listeners are built with this binding and a source id: mCallback5 uses 1, mCallback6
     * uses 2 and mCallback7 uses 3. These ids match the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the view tree under root and returns a 24-slot array (indices 0 to 23).
     * The private constructor takes its views from that array.
     */
    public ActivityClazzDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityClazzDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData slots (0 to 3) used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (ShapeableImageView) bindings[2]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (SwipeRefreshLayout) bindings[23]
            , (Toolbar) bindings[21]
            , (TextView) bindings[22]
            );
        // mapBindings has already found these views through their tags, so the tags are reset to
        // null once the views are captured.
        this.ivBookCover.setTag(null);
        this.llExam.setTag(null);
        this.llHomework.setTag(null);
        this.llPractice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new CallbackClickListener(this, 2);
        mCallback5 = new CallbackClickListener(this, 1);
        mCallback7 = new CallbackClickListener(this, 3);
        // Sets bit 0x20 and requests the first pass. Because 0x20 is in every mask in
        // executeBindings, that first pass reads every source and also wires the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means "everything". It is part of each data mask (0x31, 0x32, 0x34,
                // 0x38) and it is the only bit that triggers listener wiring. Assigning it rather
                // than OR-ing it drops any bits already pending, which is harmless because this
                // bit covers all of them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a source bit or the 0x20 or 0x10 bit, means a rebind is still
            // waiting to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the view model. Any other id returns false, so a caller can tell that
        // this binding did not take the value.
        if (6 == variableId) {
            setViewModel((com.fenmelia.school.student.viewmodel.state.ClazzDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.ClazzDetailViewModel ViewModel) {
        // Bit 0x10 is in all four data masks, so the next pass re-reads every LiveData from the
        // new model and moves each observer registration onto it. Listeners are not re-wired, but
        // each click reads mViewModel at that moment, so clicks reach the new model anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 is bookDetail, 1
        // is teachStudentClazzDetail, 2 is authorNames and 3 is clazzDetail. Returning true marks
        // the change as handled so the base class schedules a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookDetail((MutableLiveData<SaleBookResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelTeachStudentClazzDetail((MutableLiveData<TeachStudentClazzResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthorNames((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelClazzDetail((MutableLiveData<ClazzDetailResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole LiveData value, sets bit 0x1. This refreshes the
     * publisher text on the next pass. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelBookDetail(MutableLiveData<SaleBookResponse> ViewModelBookDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which refreshes the eight attendance and assignment counters on the next pass.
     */
    private boolean onChangeViewModelTeachStudentClazzDetail(MutableLiveData<TeachStudentClazzResponse> ViewModelTeachStudentClazzDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which refreshes only the author-names view (mboundView4).
     */
    private boolean onChangeViewModelAuthorNames(LiveData<String> ViewModelAuthorNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which refreshes the cover image and the six class-detail texts.
     */
    private boolean onChangeViewModelClazzDetail(MutableLiveData<ClazzDetailResponse> ViewModelClazzDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while this pass runs therefore sets a fresh bit and triggers another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every branch of this pass works from the same instance
        // even if setViewModel runs at the same time.
        ClazzDetailViewModel viewModel = mViewModel;
        MutableLiveData<SaleBookResponse> viewModelBookDetail = null;
        SaleBookResponse bookDetailGetValue = null;
        String bookDetailPublish = null;
        boolean bookDetailPublishNull = false;
        String bookDetailPublishText = null;
        MutableLiveData<TeachStudentClazzResponse> viewModelTeachStudentClazzDetail = null;
        TeachStudentClazzResponse teachStudentClazzDetailGetValue = null;
        int shouldArriveCnt = 0;
        int testCnt = 0;
        int submittedTestCnt = 0;
        int presentCnt = 0;
        int submittedPracticeCnt = 0;
        int submittedHomeworkCnt = 0;
        int practiceCnt = 0;
        int homeworkCnt = 0;
        String shouldArriveCntText = null;
        String testCntText = null;
        String submittedTestCntText = null;
        String presentCntText = null;
        String submittedPracticeCntText = null;
        String submittedHomeworkCntText = null;
        String practiceCntText = null;
        String homeworkCntText = null;
        LiveData<String> viewModelAuthorNames = null;
        String viewModelAuthorNamesGetValue = null;
        boolean authorNamesNull = false;
        String authorNamesText = null;
        MutableLiveData<ClazzDetailResponse> viewModelClazzDetail = null;
        ClazzDetailResponse clazzDetailGetValue = null;
        int clazzDetailLessonPeriod = 0;
        int clazzDetailStudentNum = 0;
        String clazzDetailBookCoverImageUrl = null;
        String clazzDetailName = null;
        String clazzDetailCourseName = null;
        String clazzDetailBookTitle = null;
        String clazzDetailTeacherName = null;
        boolean clazzDetailNameNull = false;
        boolean clazzDetailCourseNameNull = false;
        boolean clazzDetailBookTitleNull = false;
        boolean clazzDetailTeacherNameNull = false;
        String clazzDetailLessonPeriodText = null;
        String clazzDetailStudentNumText = null;
        String clazzDetailNameText = null;
        String clazzDetailCourseNameText = null;
        String clazzDetailBookTitleText = null;
        String clazzDetailTeacherNameText = null;

        // 0x3f is the union of the six low bits. If none of them is set, no source is read and
        // only the write steps below are checked.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is bookDetail, plus the new-view-model bit, plus the invalidate-all bit. For
            // example, after setViewModel the flags are 0x10, and 0x10 & 0x31 is not zero, so the
            // book detail is re-read even though the LiveData itself did not change.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bookDetail
                    viewModelBookDetail = viewModel.bookDetail;
                }
                // This runs even when viewModelBookDetail is null, so the observer in slot 0 is
                // moved to the current LiveData or dropped, and a replaced LiveData from an old
                // view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelBookDetail);
                if (viewModelBookDetail != null) {
                    // read viewModel.bookDetail.getValue()
                    bookDetailGetValue = viewModelBookDetail.getValue();
                }
                if (bookDetailGetValue != null) {
                    // read viewModel.bookDetail.getValue().getPublish()
                    bookDetailPublish = bookDetailGetValue.getPublish();
                }
                // A missing view model, LiveData, value or publisher all end up here as null, and
                // the text later falls back to "-".
                bookDetailPublishNull = bookDetailPublish == null;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (bookDetailPublishNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.teachStudentClazzDetail
                    viewModelTeachStudentClazzDetail = viewModel.teachStudentClazzDetail;
                }
                // Registers slot 1, so later changes to teachStudentClazzDetail reach
                // onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewModelTeachStudentClazzDetail);
                if (viewModelTeachStudentClazzDetail != null) {
                    // read viewModel.teachStudentClazzDetail.getValue()
                    teachStudentClazzDetailGetValue = viewModelTeachStudentClazzDetail.getValue();
                }
                // When there is no value, every counter keeps its default of 0, so the views show
                // "0" rather than keeping stale numbers.
                if (teachStudentClazzDetailGetValue != null) {
                    shouldArriveCnt = teachStudentClazzDetailGetValue.getShouldArriveCnt();
                    testCnt = teachStudentClazzDetailGetValue.getTestCnt();
                    submittedTestCnt = teachStudentClazzDetailGetValue.getSubmittedTestCnt();
                    presentCnt = teachStudentClazzDetailGetValue.getPresentCnt();
                    submittedPracticeCnt = teachStudentClazzDetailGetValue.getSubmittedPracticeCnt();
                    submittedHomeworkCnt = teachStudentClazzDetailGetValue.getSubmittedHomeworkCnt();
                    practiceCnt = teachStudentClazzDetailGetValue.getPracticeCnt();
                    homeworkCnt = teachStudentClazzDetailGetValue.getHomeworkCnt();
                }
                // Each counter becomes its decimal string; for example, a presentCnt of 12 becomes
                // "12". These strings are written under mask 0x32 further down.
                shouldArriveCntText = String.valueOf(shouldArriveCnt);
                testCntText = String.valueOf(testCnt);
                submittedTestCntText = String.valueOf(submittedTestCnt);
                presentCntText = String.valueOf(presentCnt);
                submittedPracticeCntText = String.valueOf(submittedPracticeCnt);
                submittedHomeworkCntText = String.valueOf(submittedHomeworkCnt);
                practiceCntText = String.valueOf(practiceCnt);
                homeworkCntText = String.valueOf(homeworkCnt);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authorNames
                    viewModelAuthorNames = viewModel.authorNames;
                }
                updateLiveDataRegistration(2, viewModelAuthorNames);
                if (viewModelAuthorNames != null) {
                    // read viewModel.authorNames.getValue()
                    viewModelAuthorNamesGetValue = viewModelAuthorNames.getValue();
                }
                // A null author string, for whatever reason it is null, leads to an empty text
                // instead of "null".
                authorNamesNull = viewModelAuthorNamesGetValue == null;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (authorNamesNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clazzDetail
                    viewModelClazzDetail = viewModel.clazzDetail;
                }
                // Registers slot 3. From here on, a change to clazzDetail sets bit 0x8, which is
                // part of mask 0x38.
                updateLiveDataRegistration(3, viewModelClazzDetail);
                if (viewModelClazzDetail != null) {
                    // read viewModel.clazzDetail.getValue()
                    clazzDetailGetValue = viewModelClazzDetail.getValue();
                }
                // If there is no class detail, lessonPeriod and studentNum stay 0 and the strings
                // stay null. The texts then take their fallbacks and the cover is cleared.
                if (clazzDetailGetValue != null) {
                    clazzDetailLessonPeriod = clazzDetailGetValue.getLessonPeriod();
                    clazzDetailBookCoverImageUrl = clazzDetailGetValue.getBookCoverImageUrl();
                    clazzDetailName = clazzDetailGetValue.getName();
                    clazzDetailCourseName = clazzDetailGetValue.getCourseName();
                    clazzDetailBookTitle = clazzDetailGetValue.getBookTitle();
                    clazzDetailTeacherName = clazzDetailGetValue.getTeacherName();
                    clazzDetailStudentNum = clazzDetailGetValue.getStudentNum();
                }
                // The int fields are converted here, so a null detail shows "0" for both lesson
                // period and student count.
                clazzDetailLessonPeriodText = String.valueOf(clazzDetailLessonPeriod);
                clazzDetailNameNull = clazzDetailName == null;
                clazzDetailCourseNameNull = clazzDetailCourseName == null;
                clazzDetailBookTitleNull = clazzDetailBookTitle == null;
                clazzDetailTeacherNameNull = clazzDetailTeacherName == null;
                clazzDetailStudentNumText = String.valueOf(clazzDetailStudentNum);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (clazzDetailNameNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (clazzDetailCourseNameNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (clazzDetailBookTitleNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (clazzDetailTeacherNameNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // Null name, course name and teacher name are replaced with fixed literals, and a null
        // book title is replaced with "-". These checks must run after the reads above, because
        // the null flags are only computed inside the 0x38 branch.
        if ((dirtyFlags & 0x38L) != 0) {
            clazzDetailNameText = clazzDetailNameNull ? "\u672a\u77e5\u73ed\u7ea7\u540d\u79f0" : clazzDetailName;
            clazzDetailCourseNameText = clazzDetailCourseNameNull ? "\u73ed\u7ea7\u540d\u79f0" : clazzDetailCourseName;
            clazzDetailBookTitleText = clazzDetailBookTitleNull ? "-" : clazzDetailBookTitle;
            clazzDetailTeacherNameText = clazzDetailTeacherNameNull ? "\u672a\u77e5\u6559\u5e08" : clazzDetailTeacherName;
        }
        // 0x31 falls back to "-" for the publisher, matching the book title's fallback.
        if ((dirtyFlags & 0x31L) != 0) {
            bookDetailPublishText = bookDetailPublishNull ? "-" : bookDetailPublish;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // An empty string clears the author view when no names are available.
            authorNamesText = authorNamesNull ? "" : viewModelAuthorNamesGetValue;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            ShapeableImageView ivBookCover = this.ivBookCover;
            // load the book cover with a cross fade, or clear it when there is no URL
            if (clazzDetailBookCoverImageUrl != null && clazzDetailBookCoverImageUrl.length() != 0) {
                // Glide ties the request to the image view's context. The placeholder and error
                // drawables are set before the transition and the target are attached.
                RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(ivBookCover.getContext()).load(clazzDetailBookCoverImageUrl).placeholder(0)).error(0);
                DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                // The cross-fade lasts 500 milliseconds.
                transitionOptions.crossFade(500);
                requestBuilder.transition(transitionOptions).into(ivBookCover);
            } else {
                ivBookCover.setImageResource(0);
            }
            // Course name goes to view 1, book title to 3, teacher to 6, class name to 7, student
            // count to 8 and lesson period to 9. All six refresh together with the cover under
            // mask 0x38.
            TextViewBindingAdapter.setText(this.mboundView1, clazzDetailCourseNameText);
            TextViewBindingAdapter.setText(this.mboundView3, clazzDetailBookTitleText);
            TextViewBindingAdapter.setText(this.mboundView6, clazzDetailTeacherNameText);
            TextViewBindingAdapter.setText(this.mboundView7, clazzDetailNameText);
            TextViewBindingAdapter.setText(this.mboundView8, clazzDetailStudentNumText);
            TextViewBindingAdapter.setText(this.mboundView9, clazzDetailLessonPeriodText);
        }
        // Only bit 0x20 attaches the listeners, so this happens on the first pass and after each
        // invalidateAll, not on data changes. Exam gets id 3, homework gets id 1 and practice gets
        // id 2.
        if ((dirtyFlags & 0x20L) != 0) {
            this.llExam.setOnClickListener(mCallback7);
            this.llHomework.setOnClickListener(mCallback5);
            this.llPractice.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Views 10 and 11 show expected versus present attendance. The following pairs show
            // the total versus submitted count for homework (13, 14), practice (16, 17) and tests
            // (19, 20).
            TextViewBindingAdapter.setText(this.mboundView10, shouldArriveCntText);
            TextViewBindingAdapter.setText(this.mboundView11, presentCntText);
            TextViewBindingAdapter.setText(this.mboundView13, homeworkCntText);
            TextViewBindingAdapter.setText(this.mboundView14, submittedHomeworkCntText);
            TextViewBindingAdapter.setText(this.mboundView16, practiceCntText);
            TextViewBindingAdapter.setText(this.mboundView17, submittedPracticeCntText);
            TextViewBindingAdapter.setText(this.mboundView19, testCntText);
            TextViewBindingAdapter.setText(this.mboundView20, submittedTestCntText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Author names refresh only when bit 0x4, 0x10 or 0x20 is set.
            TextViewBindingAdapter.setText(this.mboundView4, authorNamesText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The publisher text refreshes only under mask 0x31, which is independent of the
            // class-detail texts.
            TextViewBindingAdapter.setText(this.mboundView5, bookDetailPublishText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each CallbackClickListener: 1 is homework, 2 is practice and
        // 3 is exam. Each case reads mViewModel when the click happens and does nothing if it is
        // null; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenmelia.school.student.viewmodel.state.ClazzDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from llHomework through mCallback5.
                    viewModel.onHomeworkClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenmelia.school.student.viewmodel.state.ClazzDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from llPractice through mCallback6.
                    viewModel.onPracticeClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenmelia.school.student.viewmodel.state.ClazzDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from llExam through mCallback7.
                    viewModel.onExamClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
