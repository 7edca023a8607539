/*
 * Implements the single-choice question binding for a layout with no binding expressions. The
 * constructor finds seven views by index, passes six to the parent and keeps the root
 * LinearLayout. executeBindings only clears the dirty flags, and setViewModel stores the model
 * without scheduling any view updates.
 */
package com.fenmelia.school.student.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmelia.school.student.R;

public class FragmentSingleChoiceQuestionBindingImpl extends FragmentSingleChoiceQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each layout id maps to its slot in the bindings array. Slot 0 is the root, found through
        // its tag.
        sViewsWithIds.put(R.id.htmlView, 1);
        sViewsWithIds.put(R.id.rv_options, 2);
        sViewsWithIds.put(R.id.ll_analysis, 3);
        sViewsWithIds.put(R.id.ll_correct_answers_container, 4);
        sViewsWithIds.put(R.id.tv_analysis, 5);
        sViewsWithIds.put(R.id.tv_rich_editor_analysis, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSingleChoiceQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSingleChoiceQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.just.agentweb.AgentWebView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.just.agentweb.AgentWebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flags so hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit defined by the flag mapping below.
                mDirtyFlags = 0x2L;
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
        // Id 6 is the only variable accepted; any other id returns false. A wrong type fails the
        // cast with ClassCastException.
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
        // Unlike setClick in the bookshelf binding, this sets no dirty bit and sends no change
        // notification, so no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero, there is no observed field to report a change for.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
