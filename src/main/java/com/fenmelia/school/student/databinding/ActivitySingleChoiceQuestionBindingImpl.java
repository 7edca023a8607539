/*
 * Connects the single-choice question layout to its binding. A static table maps view IDs to
 * slots, the public constructor collects the views into a nine-slot array through mapBindings, and
 * the private constructor hands those views to the parent class. The dirty-flag field is guarded
 * by the object's lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, so a new binding reports a pending rebind until executeBindings runs. Only the
 * viewModel variable is accepted, and storing it refreshes no view.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenmelia.school.student.R;

public class ActivitySingleChoiceQuestionBindingImpl extends ActivitySingleChoiceQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // 初始为 -1，表示全部待刷新
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout, taken from slot 0 of the bindings array; its layout tag is cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // 无 include 布局映射
        sIncludes = null;

        // Slot numbers start at 1 because mapBindings puts the root view at index 0; the highest
        // slot, 8, is why the array size passed below is 9.
        sViewsWithIds = new android.util.SparseIntArray();

        // 视图 ID 到 bindings 数组下标的映射
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        // htmlView lands in slot 3, which the private constructor passes first to the parent as an
        // AgentWebView.
        sViewsWithIds.put(R.id.htmlView, 3);
        sViewsWithIds.put(R.id.rv_options, 4);
        sViewsWithIds.put(R.id.ll_analysis, 5);
        sViewsWithIds.put(R.id.ll_correct_answers_container, 6);
        sViewsWithIds.put(R.id.tv_analysis, 7);
        sViewsWithIds.put(R.id.tv_rich_editor_analysis, 8);
    }

    public ActivitySingleChoiceQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 9 entries using sViewsWithIds;
        // with sIncludes null, the two included layouts arrive as plain views in slots 1 and 2 and
        // are bound afterwards.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    private ActivitySingleChoiceQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order. The two include slots
        // are wrapped with their own bind methods, and null is passed when such a slot is empty.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.just.agentweb.AgentWebView) bindings[3]
                , bindings[2] != null ? com.fenmelia.school.student.databinding.IncludeQuestionBottomBarBinding.bind((View) bindings[2]) : null
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , bindings[1] != null ? com.fenmelia.school.student.databinding.IncludeToolbarBinding.bind((View) bindings[1]) : null
                , (android.widget.TextView) bindings[7]
                , (com.just.agentweb.AgentWebView) bindings[8]);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root view be mapped back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Leaves the binding dirty, so the first frame schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view is written here; clearing the flags to 0 only ends the pending state, so
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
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
            // Any non-zero value makes hasPendingBindings true, and 0x2 stays in place until the
            // next executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Schedules the rebind after the lock is released.
        requestRebind();
    }

    /**
     * 字段状态改变事件，当前没有被观察的字段。
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for ID 6; for example, setVariable(3, vm) returns false and leaves
        // mViewModel untouched, so the caller can tell that the variable does not belong to this
        // layout.
        boolean variableSet = true;

        // 6 为布局变量 viewModel 的 ID
        if (6 == variableId) {
            // A non-null object of another type passed with ID 6 makes this cast throw
            // ClassCastException.
            setViewModel((com.fenmelia.school.student.viewmodel.state.QuestionViewModel) variable);
        }
        else {
            // 未知变量
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmelia.school.student.viewmodel.state.QuestionViewModel ViewModel) {
        // Only stores the reference that getViewModel returns; no rebind is requested.
        this.mViewModel = ViewModel;
    }
}
