/*
 * Shows a centred popup with a single wheel for choosing either a year or a month, depending on
 * isYearMode, and reports the choice through OnDateSelectedListener. onCreate reads isYearMode and
 * selectedYear once, so both must be set before the popup is created. Turning the wheel updates
 * selectedYear or selectedMonth through a listener added to the wheel. Only the confirm button
 * passes that value on; close and cancel dismiss without reporting anything.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.byl.datepicker.wheelview.OnWheelOffsetChangedListener
import com.byl.datepicker.wheelview.WheelView
import com.lxj.xpopup.core.BasePopupView
import com.fenmelia.school.student.R
import java.util.Calendar

class DatePickerPop(context: Context) : BasePopupView(context) {

    companion object {
        const val MODE_YEAR = 0
    }

    /**
     * Each confirm fires only one of these callbacks, chosen by isYearMode, and months arrive as 1
     * to 12.
     */
    interface OnDateSelectedListener {
        fun onYearSelected(year: Int)
        fun onMonthSelected(month: Int)
    }

    @JvmField var dateSelectedListener: OnDateSelectedListener? = null

    private lateinit var tvTitle: TextView
    private lateinit var ivClose: ImageView
    private lateinit var wheelYear: WheelView
    private lateinit var wheelMonth: WheelView
    private lateinit var btnCancel: Button
    private lateinit var btnConfirm: Button

    /**
     * True shows the year wheel and hides the month wheel; false does the reverse.
     */
    @JvmField var isYearMode = true
    @JvmField var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar.MONTH counts from zero, so adding one gives the 1 to 12 values used elsewhere here,
     * e.g. zero-based month 2 becomes 3.
     */
    @JvmField var currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

    /**
     * These start at today's values and change only when the wheel reports a new item, so
     * confirming without scrolling reports the current year or month.
     */
    @JvmField var selectedYear = currentYear
    @JvmField var selectedMonth = currentMonth

    override fun getInnerLayoutId(): Int = R.layout.pop_date_picker

    override fun onCreate() {
        tvTitle = findViewById(R.id.tv_title)
        ivClose = findViewById(R.id.iv_close)
        wheelYear = findViewById(R.id.wheel_year)
        wheelMonth = findViewById(R.id.wheel_month)
        btnCancel = findViewById(R.id.btn_cancel)
        btnConfirm = findViewById(R.id.btn_confirm)

        if (isYearMode) {
            tvTitle.text = "年份选择"
            wheelYear.visibility = View.VISIBLE
            wheelMonth.visibility = View.GONE

            // The range begins four years back, so wheel index 0 is startYear and the current year
            // sits at index 4.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val startYear = currentYear - 4
            val yearAdapter = YearWheelAdapter(context, startYear, currentYear + 1)
            yearAdapter.itemResource = R.layout.wheel_text_item
            yearAdapter.itemTextResource = R.id.text
            wheelYear.viewAdapter = yearAdapter
            wheelYear.isCyclic = false
            // Turns a year into a wheel index by subtracting startYear; when selectedYear is the
            // current year this gives 4.
            wheelYear.currentItem = selectedYear - startYear

            // Only the b callback does any work. It maps the wheel index back to a year with
            // startYear + index, the inverse of the currentItem line above.
            wheelYear.s.add(object : OnWheelOffsetChangedListener {
                override fun a(wheel: WheelView, factor: Float, visibleNum: Int) {}
                override fun d(wheel: WheelView) {}
                override fun b(wheel: WheelView) {
                    selectedYear = startYear + wheel.currentItem
                }
            })
        } else {
            tvTitle.text = "月份选择"
            wheelYear.visibility = View.GONE
            wheelMonth.visibility = View.VISIBLE

            // Months are shown as 1 through 12, so wheel index i stands for month i + 1.
            val monthAdapter = MonthWheelAdapter(context, 1, 12)
            monthAdapter.itemResource = R.layout.wheel_text_item
            monthAdapter.itemTextResource = R.id.text
            wheelMonth.viewAdapter = monthAdapter
            wheelMonth.isCyclic = false
            // Index 0 is month 1, so month 3 lands on index 2.
            wheelMonth.currentItem = currentMonth - 1

            // As with the year wheel, only b updates the selection, turning index 2 back into
            // month 3.
            wheelMonth.s.add(object : OnWheelOffsetChangedListener {
                override fun a(wheel: WheelView, factor: Float, visibleNum: Int) {}
                override fun d(wheel: WheelView) {}
                override fun b(wheel: WheelView) {
                    selectedMonth = wheel.currentItem + 1
                }
            })
        }

        ivClose.setOnClickListener {
            dismiss()
        }

        btnCancel.setOnClickListener {
            dismiss()
        }

        // If no listener is set, the choice is dropped but the popup still closes.
        btnConfirm.setOnClickListener {
            if (isYearMode) {
                dateSelectedListener?.onYearSelected(selectedYear)
            } else {
                dateSelectedListener?.onMonthSelected(selectedMonth)
            }
            dismiss()
        }
    }

}
