/*
 * Concrete binding for the true/false question screen. A static table maps view IDs to slots,
 * mapBindings fills a nine-slot array from the root, and the private constructor hands the views
 * to the parent in its parameter order, wrapping the toolbar and bottom-bar slots in their include
 * bindings. A lock-guarded dirty-flag field ties invalidateAll, executeBindings and
 * hasPendingBindings together, and construction ends with a rebind pending. Only variable ID 6 is
 * accepted, as the QuestionViewModel.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

/**
 * 判断题界面数据绑定的实现类。
 */
public class ActivityTrueFalseQuestionBindingImpl extends ActivityTrueFalseQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // 状态
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout from slot 0, kept here because the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;

        // Slot 0 is reserved for the root, so the eight IDs take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();

        // 视图 ID 到 bindings 数组下标的映射
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        sViewsWithIds.put(R.id.wv_question_content, 3);
        sViewsWithIds.put(R.id.btn_true, 4);
        sViewsWithIds.put(R.id.btn_false, 5);
        sViewsWithIds.put(R.id.ll_analysis, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.tv_rich_editor_analysis, 8);
    }

    public ActivityTrueFalseQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers the root plus the eight mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ActivityTrueFalseQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btn_false is slot 5 and btn_true is slot 4, so bindings[5] goes first
        // because the parent lists btnFalse before btnTrue; wv_question_content in slot 3 is
        // passed last.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , bindings[2] != null ? com.fenmelia.school.student.databinding.IncludeQuestionBottomBarBinding.bind((View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[6]
                , bindings[1] != null ? com.fenmelia.school.student.databinding.IncludeToolbarBinding.bind((View) bindings[1]) : null
                , (com.just.agentweb.AgentWebView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.just.agentweb.AgentWebView) bindings[3]);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Leaves the binding dirty, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags to 0 only ends the pending
            // state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is non-zero, which is all that hasPendingBindings checks.
            mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the lock is not held while scheduling.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 没有被观察的字段
        switch (localFieldId) {
            default:
                // Returning false tells the framework that this change needs no rebind.
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // For any ID other than 6, the model stays unchanged and false is returned; for example,
        // setVariable(7, model) returns false.
        boolean variableSet = true;

        // 6 为布局变量 viewModel 的 ID
        if (6 == variableId) {
            setViewModel((com.fenmelia.school.student.viewmodel.state.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.QuestionViewModel ViewModel) {
        // Assigns the model only; this call does not refresh the views.
        this.mViewModel = ViewModel;
    }
}
