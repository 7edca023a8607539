/*
 * Concrete binding for the classroom item that copies the fields of a ClazzResponse into the
 * item's views. Setting the response or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those flags under the object lock, reads the
 * response once, works out the display strings and the button visibility, and writes all eight
 * views together. Every read and write of mDirtyFlags is synchronized on this binding.
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenmelia.school.student.R;
import com.fenmelia.school.student.data.model.bean.ClazzResponse;

public class ItemClazzRoomBindingImpl extends ItemClazzRoomBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression; mapBindings puts each one at the given
        // slot (9 to 11), after the expression views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_teacher, 9);
        sViewsWithIds.put(R.id.ll_student_count, 10);
        sViewsWithIds.put(R.id.ll_course_stats, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ItemClazzRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count, matching indices 0 through 11 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemClazzRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order; 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // Clears the tag each expression view carried so that mapBindings could find it.
        this.btnSignIn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvClass.setTag(null);
        this.tvCourseTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTeacherName.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, so the views are filled even if
        // setClazzResponse is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, but executeBindings handles bit 0x1 and bit 0x2
                // alike, so the views are still fully recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit remains; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable ID this binding accepts; any other ID leaves the state unchanged
        // and returns false.
        if (1 == variableId) {
            setClazzResponse((ClazzResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazzResponse(@Nullable ClazzResponse clazzResponse) {
        // The field is written before the flag, so the next executeBindings reads the new value.
        this.mClazzResponse = clazzResponse;
        synchronized(this) {
            // Bit 0x1 marks the response as changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same ID setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this callback never marks
        // anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step; a setter that runs afterwards sets a
        // fresh bit and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusViewVISIBLEStatusViewGONE = 0;
        java.lang.String clazzResponseStudentNumString = null;
        java.lang.String clazzResponseLessonProgress = null;
        java.lang.String clazzResponseCoursewareNumString = null;
        java.lang.String clazzResponseInClassStatusText = null;
        java.lang.String clazzResponseTeacherName = null;
        java.lang.String clazzResponseName = null;
        java.lang.String clazzResponseCourseName = null;
        int clazzResponseStudentNum = 0;
        int clazzResponseLessonPeriod = 0;
        int clazzResponseLessonNum = 0;
        int clazzResponseCoursewareNum = 0;
        boolean clazzResponseInClass = false;
        // Reads the field once, so the whole pass uses a single response even if it is replaced in
        // the meantime.
        ClazzResponse clazzResponse = mClazzResponse;

        // Bit 0x1 (new response) or bit 0x2 (invalidate) recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null response the defaults above stay: counts become "0", progress
                // becomes "0/0", names are null, the status is not_started and the button is GONE.
                if (clazzResponse != null) {
                    // read clazzResponse.lessonPeriod
                    clazzResponseLessonPeriod = clazzResponse.getLessonPeriod();
                    // read clazzResponse.studentNum
                    clazzResponseStudentNum = clazzResponse.getStudentNum();
                    // read clazzResponse.name
                    clazzResponseName = clazzResponse.getName();
                    // read clazzResponse.coursewareNum
                    clazzResponseCoursewareNum = clazzResponse.getCoursewareNum();
                    // read clazzResponse.lessonNum
                    clazzResponseLessonNum = clazzResponse.getLessonNum();
                    // read clazzResponse.inClass
                    clazzResponseInClass = clazzResponse.getInClass();
                    // read clazzResponse.teacherName
                    clazzResponseTeacherName = clazzResponse.getTeacherName();
                    // read clazzResponse.courseName
                    clazzResponseCourseName = clazzResponse.getCourseName();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(clazzResponseInClass) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }

                // Example: lessonNum 3 and lessonPeriod 12 give the progress text "3/12".
                java.lang.String clazzResponseLessonPeriodString = String.valueOf(clazzResponseLessonPeriod);
                // the sign-in button is only shown while the class is running
                if (clazzResponseInClass) {
                    statusViewVISIBLEStatusViewGONE = android.view.View.VISIBLE;
                }
                else {
                    statusViewVISIBLEStatusViewGONE = android.view.View.GONE;
                }
                // read clazzResponse.inClass ? @string/in_class : @string/not_started
                clazzResponseInClassStatusText = ((clazzResponseInClass) ? (tvStatus.getResources().getString(R.string.in_class)) : (tvStatus.getResources().getString(R.string.not_started)));
                // Counts are shown as plain decimal strings; 35 students become "35".
                clazzResponseStudentNumString = String.valueOf(clazzResponseStudentNum);
                clazzResponseCoursewareNumString = String.valueOf(clazzResponseCoursewareNum);
                // read String.valueOf(clazzResponse.lessonNum) + "/" + String.valueOf(clazzResponse.lessonPeriod)
                clazzResponseLessonProgress = String.valueOf(clazzResponseLessonNum) + "/" + clazzResponseLessonPeriodString;
        }
        // Uses the same mask as above, so views are written only on a pass that recomputed their
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSignIn.setVisibility(statusViewVISIBLEStatusViewGONE);
            // mboundView5, 6 and 7 are private to this class, so this pass alone sets the student
            // count, lesson progress and courseware count.
            TextViewBindingAdapter.setText(this.mboundView5, clazzResponseStudentNumString);
            TextViewBindingAdapter.setText(this.mboundView6, clazzResponseLessonProgress);
            TextViewBindingAdapter.setText(this.mboundView7, clazzResponseCoursewareNumString);
            TextViewBindingAdapter.setText(this.tvClass, clazzResponseName);
            TextViewBindingAdapter.setText(this.tvCourseTitle, clazzResponseCourseName);
            TextViewBindingAdapter.setText(this.tvStatus, clazzResponseInClassStatusText);
            TextViewBindingAdapter.setText(this.tvTeacherName, clazzResponseTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
