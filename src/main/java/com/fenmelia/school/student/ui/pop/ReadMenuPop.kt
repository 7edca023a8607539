/*
 * Shows a menu attached to the reading screen with a study-report row and a comment row. The
 * constructor flags pick the comment label and whether the report row is shown. Both rows hand
 * clicks to ReadMenuClickListener with this popup and a row code.
 */
package com.fenmelia.school.student.ui.pop

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.ui.bookself.read.ReadBookDetailActivity

/**
 * 全屏阅读->阅读菜单Pop类
 */
class ReadMenuPop(
    activity: ReadBookDetailActivity,
    private val hasComments: Boolean,
    private val hideStudyReport: Boolean
) : AttachPopupView(activity) {

    /**
     * Callbacks for the two menu rows; the popup closes after forwarding a click.
     */
    interface OnMenuClickListener {
        fun onStudyReportClick()
        fun onCommentClick()
    }

    /**
     * Null until the caller sets it. This class never calls it directly.
     */
    @JvmField var menuListener: OnMenuClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.layout_read_menu_pop

    override fun onCreate() {
        val llStudyReport = findViewById<LinearLayout>(R.id.llStudyReport)
        val llComment = findViewById<LinearLayout>(R.id.llComment)
        val tvComment = findViewById<TextView>(R.id.tvComment)

        // 根据是否有评论设置文本
        tvComment.text = if (hasComments) "查看评论" else "发表评论"

        // 按需隐藏学习报告入口
        if (hideStudyReport) {
            llStudyReport.visibility = View.GONE
        }

        // The second argument tells the rows apart: 1 for the study report here and 0 for the
        // comment row below.
        llStudyReport.setOnClickListener(ReadMenuClickListener(this, 1))

        llComment.setOnClickListener(ReadMenuClickListener(this, 0))
    }

}
