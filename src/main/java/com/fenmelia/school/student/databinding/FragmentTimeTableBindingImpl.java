package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.R$color;
import com.fenmelia.school.student.R$drawable;
import com.fenmelia.school.student.R$id;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.ui.pop.DatePickerPop;
import com.fenmelia.school.student.ui.timetable.MonthPickListener;
import com.fenmelia.school.student.ui.timetable.YearPickListener;

import java.util.Calendar;

import callback.CallbackClickListener;

import u0.o_2;

/**
 * Generated implementation: maps layout views to slots and routes four clicks through one
 * dispatcher keyed by source id 1 to 4.
 */
public class FragmentTimeTableBindingImpl extends FragmentTimeTableBinding implements OnClickListener$Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices 5 to 16 go to views with ids only; slots 0 to 4 are views with binding
        // expressions, which is why the array holds 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.ll_top, 5);
        sViewsWithIds.put(R$id.tv_book, 6);
        sViewsWithIds.put(R$id.ll_calendar_header, 7);
        sViewsWithIds.put(R$id.tv_year, 8);
        sViewsWithIds.put(R$id.iv_year_down, 9);
        sViewsWithIds.put(R$id.tv_month, 10);
        sViewsWithIds.put(R$id.iv_month_down, 11);
        sViewsWithIds.put(R$id.calendarLayout, 12);
        sViewsWithIds.put(R$id.calendarView, 13);
        sViewsWithIds.put(R$id.cl_content, 14);
        sViewsWithIds.put(R$id.rv_courses, 15);
        sViewsWithIds.put(R$id.ll_empty, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentTimeTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must equal the highest slot index plus one, or mapBindings overruns the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTimeTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange never sees a real field.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[12]
            , (com.haibin.calendarview.CalendarView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the layout's binding markers so the views do not look unbound
        // to a later bind call.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvShowDay.setTag(null);
        this.tvShowMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new CallbackClickListener(this, 3);
        mCallback4 = new CallbackClickListener(this, 4);
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the flag that installs listeners; the click flag is set separately by
                // setClick.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((com.fenmelia.school.student.ui.timetable.TimeTableRef) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.fenmelia.school.student.ui.timetable.TimeTableRef Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 records a click change; executeBindings does not read it because listeners
            // fetch mClick when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            default :
                result = false;
        }
        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate, which happens once in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.tvShowDay.setOnClickListener(mCallback3);
            this.tvShowMonth.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenmelia.school.student.ui.timetable.TimeTableRef Click = mClick;
        // Click != null
        boolean Click_JavaLangObjectNull = false;

        // Read once into a local so a concurrent setClick cannot turn the value null between the
        // check and its use.
        Click_JavaLangObjectNull = (Click) != (null);
        if (Click_JavaLangObjectNull) {

            switch(sourceId) {
                case 1: {

                    com.fenmelia.school.student.ui.timetable.TimeTableFragment fragment=Click.fragment;

                    // Starts the year picker at the year currently shown in the calendar.
                    int currentYear=fragment.selectedCalendar.get(Calendar.YEAR);
                    DatePickerPop pickerPop=new DatePickerPop(fragment.requireContext());
                    // year picker mode
                    pickerPop.yearMode = true;
                    pickerPop.currentYear = currentYear;
                    pickerPop.initialYear = currentYear;
                    pickerPop.dateSelectedListener = new YearPickListener(fragment);

                    // Stored on the fragment so the listener and later code can reach the open
                    // picker.
                    fragment.popup = pickerPop;
                    fragment.requireContext();
                    o_2 associatePopupOptions = new o_2();
                    associatePopupOptions.a = Boolean.TRUE;
                    associatePopupOptions.b = Boolean.TRUE;
                    associatePopupOptions.c = Boolean.TRUE;
                    associatePopupOptions.d = Boolean.TRUE;
                    associatePopupOptions.e = Boolean.FALSE;
                    associatePopupOptions.f = null;
                    associatePopupOptions.h = null;
                    associatePopupOptions.i = Boolean.FALSE;
                    associatePopupOptions.k = null;
                    associatePopupOptions.l = Boolean.FALSE;
                    associatePopupOptions.m = Boolean.TRUE;
                    associatePopupOptions.n = Boolean.TRUE;
                    associatePopupOptions.o = 0;
                    associatePopupOptions.p = Boolean.TRUE;
                    associatePopupOptions.r = false;
                    associatePopupOptions.s = Boolean.FALSE;
                    associatePopupOptions.q = false;
                    associatePopupOptions.j = Boolean.FALSE;
                    associatePopupOptions.g = PopupAnimation.TranslateFromBottom;
                    fragment.popup.popupInfo = associatePopupOptions;
                    fragment.popup.show();
                    break;
                }
                case 2: {

                    com.fenmelia.school.student.ui.timetable.TimeTableFragment fragment=Click.fragment;


                    // Calendar.MONTH is zero-based, so adding 1 gives the picker 1 to 12; for
                    // example, March gives 2 + 1 = 3.
                    int currentMonth=fragment.selectedCalendar.get(Calendar.MONTH) + 1;
                    DatePickerPop datePickerPop=new DatePickerPop(fragment.requireContext());
                    // month picker mode
                    datePickerPop.yearMode = false;
                    datePickerPop.currentMonth = currentMonth;
                    datePickerPop.initialMonth = currentMonth;

                    datePickerPop.dateSelectedListener = new MonthPickListener(fragment);
                    // Replaces any earlier picker reference on the fragment.
                    fragment.popup = datePickerPop;
                    fragment.requireContext();
                    o_2 associatePopupOptions2 = new o_2();
                    associatePopupOptions2.a = Boolean.TRUE;
                    associatePopupOptions2.b = Boolean.TRUE;
                    associatePopupOptions2.c = Boolean.TRUE;
                    associatePopupOptions2.d = Boolean.TRUE;
                    associatePopupOptions2.e = Boolean.FALSE;
                    associatePopupOptions2.f = null;
                    associatePopupOptions2.h = null;
                    associatePopupOptions2.i = Boolean.FALSE;
                    associatePopupOptions2.k = null;
                    associatePopupOptions2.l = Boolean.FALSE;
                    associatePopupOptions2.m = Boolean.TRUE;
                    associatePopupOptions2.n = Boolean.TRUE;
                    associatePopupOptions2.o = 0;
                    associatePopupOptions2.p = Boolean.TRUE;
                    associatePopupOptions2.r = false;
                    associatePopupOptions2.s = Boolean.FALSE;
                    associatePopupOptions2.q = false;
                    associatePopupOptions2.j = Boolean.FALSE;
                    associatePopupOptions2.g = PopupAnimation.TranslateFromBottom;
                    fragment.popup.popupInfo = associatePopupOptions2;
                    fragment.popup.show();
                    break;
                }
                case 3: {

                    com.fenmelia.school.student.ui.timetable.TimeTableFragment fragment=Click.fragment;
                    ((FragmentTimeTableBinding) fragment.binding).tvShowDay.setBackgroundResource(R$drawable.rounded_bg_ffffff_6dp);
                    ((FragmentTimeTableBinding) fragment.binding).tvShowDay.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(),R$color.color_1c342f)
                    );
                    ((FragmentTimeTableBinding) fragment.binding).tvShowMonth.setBackgroundResource(0);
                    ((FragmentTimeTableBinding) fragment.binding).tvShowMonth.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(),R$color.color_888)
                    );

                    break;
                }
                case 4: {
                    com.fenmelia.school.student.ui.timetable.TimeTableFragment fragment=Click.fragment;

                    ((FragmentTimeTableBinding) fragment.binding).tvShowDay.setBackgroundResource(0);
                    ((FragmentTimeTableBinding) fragment.binding).tvShowDay.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(),R$color.color_888)
                    );
                    ((FragmentTimeTableBinding) fragment.binding).tvShowMonth.setBackgroundResource(R$drawable.rounded_bg_ffffff_6dp);
                    ((FragmentTimeTableBinding) fragment.binding).tvShowMonth.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(),R$color.color_1c342f)
                    );
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
