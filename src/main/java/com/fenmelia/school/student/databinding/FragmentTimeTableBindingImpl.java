/*
 * Concrete binding for the timetable layout that sends four click targets, the year and month
 * header containers and the day and month labels, to a single dispatch method. The constructor
 * locates views with mapBindings, creates CallbackClickListener instances numbered 1 to 4 and
 * calls invalidateAll. That sets the 0x2 flag, so the next executeBindings attaches the listeners.
 * On a click, _internalCallbackOnClick reads the current mClick and, through its fragment, either
 * opens a DatePickerPop in year or month mode or moves the highlight between the day and month
 * labels. Each method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.fenmelia.school.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.enums.PopupAnimation;
import com.fenmelia.school.student.R;
import com.fenmelia.school.student.generated.callback.OnClickListener$Listener;
import com.fenmelia.school.student.ui.pop.DatePickerPop;
import com.fenmelia.school.student.ui.timetable.MonthPickListener;
import com.fenmelia.school.student.ui.timetable.YearPickListener;

import java.util.Calendar;

import app.listener.CallbackClickListener;

import com.lxj.xpopup.core.PopupInfo;

public class FragmentTimeTableBindingImpl extends FragmentTimeTableBinding implements OnClickListener$Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array built by mapBindings. Slots 0 to 4 (the root,
        // the two header containers, tvShowDay and tvShowMonth) have no entry here, so they are
        // found through their data-binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.tv_book, 6);
        sViewsWithIds.put(R.id.ll_calendar_header, 7);
        sViewsWithIds.put(R.id.tv_year, 8);
        sViewsWithIds.put(R.id.iv_year_down, 9);
        sViewsWithIds.put(R.id.tv_month, 10);
        sViewsWithIds.put(R.id.iv_month_down, 11);
        sViewsWithIds.put(R.id.calendarLayout, 12);
        sViewsWithIds.put(R.id.calendarView, 13);
        sViewsWithIds.put(R.id.cl_content, 14);
        sViewsWithIds.put(R.id.rv_courses, 15);
        sViewsWithIds.put(R.id.ll_empty, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container in slot 1, and its click is source id 1, the year picker.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Container in slot 2, and its click is source id 2, the month picker.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 and 2 for
     * the header containers, 3 for tvShowDay and 4 for tvShowMonth.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree under root and fills a 17-slot array (indexes 0 to 16),
     * which is then passed to the private constructor.
     */
    public FragmentTimeTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, for example slot 12 is the CalendarLayout
     * and slot 13 the CalendarView. A mismatch throws ClassCastException during construction.
     */
    private FragmentTimeTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tags are cleared once the views are located, because they served only to find views
        // with no id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvShowDay.setTag(null);
        this.tvShowMonth.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil.getBinding can find it
        // from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new CallbackClickListener(this, 3);
        // The listeners must be assigned before invalidateAll, because the first executeBindings
        // installs these fields on the views.
        mCallback4 = new CallbackClickListener(this, 4);
        mCallback1 = new CallbackClickListener(this, 1);
        mCallback2 = new CallbackClickListener(this, 2);
        // Schedules the first binding pass, the one that attaches the four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones starting value, with 0x2
                // alone. executeBindings acts only on that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClick, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it is routed to setClick. Any other id returns
        // false, telling the caller this layout has no such variable.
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
        // Storing the field is what affects clicks, because the callbacks read mClick each time
        // they fire. The 0x1 flag and notifyPropertyChanged(2) only signal the change, and
        // executeBindings does not reattach listeners for 0x1.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // The constructor registered no observable fields, so every change is reported as
        // unhandled.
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
            // The flags are copied and cleared under the lock together, so a change made during
            // this pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll. Later handler changes need no
        // reattachment, because each listener looks up mClick when it is clicked.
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

        // Clicks that arrive before a handler is set are ignored entirely.
        Click_JavaLangObjectNull = (Click) != (null);
        if (Click_JavaLangObjectNull) {

            switch(sourceId) {
                // Year header: whatever year currentSelectedCalendar holds becomes both
                // currentYear and selectedYear of the picker, which is put in year mode.
                case 1: {

                    com.fenmelia.school.student.ui.timetable.TimeTableFragment fragment=Click.fragment;

                    int currentYear=fragment.currentSelectedCalendar.get(Calendar.YEAR);
                    DatePickerPop pickerPop=new DatePickerPop(fragment.requireContext());
                    // year picker mode
                    pickerPop.isYearMode = true;
                    pickerPop.currentYear = currentYear;
                    pickerPop.selectedYear = currentYear;
                    // The picked year is delivered to a YearPickListener built around the same
                    // fragment.
                    pickerPop.dateSelectedListener = new YearPickListener(fragment);

                    // The picker is stored on the fragment before it is shown, and the options and
                    // show() are then applied through that field, so the fragment holds the open
                    // picker.
                    fragment.datePickerPop = pickerPop;
                    fragment.requireContext();
                    // Options: the popup closes on back press, on an outside touch or
                    // automatically, and it shows a shadow without blur. It slides in from the
                    // bottom and is not destroyed on dismiss.
                    PopupInfo associatePopupOptions = new PopupInfo();
                    associatePopupOptions.dismissOnBackPressed = Boolean.TRUE;
                    associatePopupOptions.dismissOnTouchOutside = Boolean.TRUE;
                    associatePopupOptions.autoDismiss = Boolean.TRUE;
                    associatePopupOptions.hasShadowBg = Boolean.TRUE;
                    associatePopupOptions.hasBlurBg = Boolean.FALSE;
                    associatePopupOptions.atView = null;
                    associatePopupOptions.customAnimator = null;
                    associatePopupOptions.autoOpenSoftInput = Boolean.FALSE;
                    associatePopupOptions.popupPosition = null;
                    associatePopupOptions.hasStatusBarShadow = Boolean.FALSE;
                    associatePopupOptions.hasStatusBar = Boolean.TRUE;
                    associatePopupOptions.hasNavigationBar = Boolean.TRUE;
                    associatePopupOptions.navigationBarColor = 0;
                    associatePopupOptions.moveUpToKeyboard = Boolean.TRUE;
                    associatePopupOptions.isLightNavigationBar = false;
                    associatePopupOptions.isClickThrough = Boolean.FALSE;
                    associatePopupOptions.viewMode = false;
                    associatePopupOptions.destroyOnDismiss = Boolean.FALSE;
                    associatePopupOptions.popupAnimation = PopupAnimation.TranslateFromBottom;
                    fragment.datePickerPop.popupInfo = associatePopupOptions;
                    fragment.datePickerPop.show();
                    break;
                }
                case 2: {

                    com.fenmelia.school.student.ui.timetable.TimeTableFragment fragment=Click.fragment;


                    // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12. For example,
                    // January reads 0 and is passed to the picker as month 1.
                    int currentMonth=fragment.currentSelectedCalendar.get(Calendar.MONTH) + 1;
                    DatePickerPop datePickerPop=new DatePickerPop(fragment.requireContext());
                    // month picker mode
                    datePickerPop.isYearMode = false;
                    datePickerPop.currentMonth = currentMonth;
                    datePickerPop.selectedMonth = currentMonth;

                    datePickerPop.dateSelectedListener = new MonthPickListener(fragment);
                    fragment.datePickerPop = datePickerPop;
                    fragment.requireContext();
                    // Same popup options as the year picker, applied through
                    // fragment.datePickerPop.
                    PopupInfo associatePopupOptions2 = new PopupInfo();
                    associatePopupOptions2.dismissOnBackPressed = Boolean.TRUE;
                    associatePopupOptions2.dismissOnTouchOutside = Boolean.TRUE;
                    associatePopupOptions2.autoDismiss = Boolean.TRUE;
                    associatePopupOptions2.hasShadowBg = Boolean.TRUE;
                    associatePopupOptions2.hasBlurBg = Boolean.FALSE;
                    associatePopupOptions2.atView = null;
                    associatePopupOptions2.customAnimator = null;
                    associatePopupOptions2.autoOpenSoftInput = Boolean.FALSE;
                    associatePopupOptions2.popupPosition = null;
                    associatePopupOptions2.hasStatusBarShadow = Boolean.FALSE;
                    associatePopupOptions2.hasStatusBar = Boolean.TRUE;
                    associatePopupOptions2.hasNavigationBar = Boolean.TRUE;
                    associatePopupOptions2.navigationBarColor = 0;
                    associatePopupOptions2.moveUpToKeyboard = Boolean.TRUE;
                    associatePopupOptions2.isLightNavigationBar = false;
                    associatePopupOptions2.isClickThrough = Boolean.FALSE;
                    associatePopupOptions2.viewMode = false;
                    associatePopupOptions2.destroyOnDismiss = Boolean.FALSE;
                    associatePopupOptions2.popupAnimation = PopupAnimation.TranslateFromBottom;
                    fragment.datePickerPop.popupInfo = associatePopupOptions2;
                    fragment.datePickerPop.show();
                    break;
                }
                // Day label chosen: tvShowDay gets the rounded white background and dark text,
                // while tvShowMonth loses its background (resource 0) and turns grey. Both changes
                // go through the fragment's binding rather than this object's fields.
                case 3: {

                    com.fenmelia.school.student.ui.timetable.TimeTableFragment fragment=Click.fragment;
                    ((FragmentTimeTableBinding) fragment.getBinding()).tvShowDay.setBackgroundResource(R.drawable.rounded_bg_ffffff_6dp);
                    ((FragmentTimeTableBinding) fragment.getBinding()).tvShowDay.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(),R.color.color_1c342f)
                    );
                    ((FragmentTimeTableBinding) fragment.getBinding()).tvShowMonth.setBackgroundResource(0);
                    ((FragmentTimeTableBinding) fragment.getBinding()).tvShowMonth.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(),R.color.color_888)
                    );

                    break;
                }
                // Month label chosen: the mirror image of case 3, highlighting tvShowMonth and
                // greying tvShowDay.
                case 4: {
                    com.fenmelia.school.student.ui.timetable.TimeTableFragment fragment=Click.fragment;

                    ((FragmentTimeTableBinding) fragment.getBinding()).tvShowDay.setBackgroundResource(0);
                    ((FragmentTimeTableBinding) fragment.getBinding()).tvShowDay.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(),R.color.color_888)
                    );
                    ((FragmentTimeTableBinding) fragment.getBinding()).tvShowMonth.setBackgroundResource(R.drawable.rounded_bg_ffffff_6dp);
                    ((FragmentTimeTableBinding) fragment.getBinding()).tvShowMonth.setTextColor(
                            ContextCompat.getColor(fragment.requireContext(),R.color.color_1c342f)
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
