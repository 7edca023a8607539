/*
 * Binds CoursePaperStudentResponse items to RecyclerView rows through ListAdapter, which diffs
 * each submitted list on a background thread using CoursePaperDiffCallback. A row's look depends
 * on item.state: 1 shows the deadline, 2 and 3 show the submit time, and only 3 shows the score.
 * The action label tells answering apart from viewing, and tapping it hands the item to
 * itemClickListener.
 */
package com.fenmelia.school.student.ui.clazz

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenmelia.school.student.R
import com.fenmelia.school.student.data.model.bean.CoursePaperStudentResponse
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 作业/试卷列表适配器
 *
 * @property itemClickListener 列表项点击回调
 * @constructor 创建作业/试卷ListAdapter
 */
class CoursePaperListAdapter(val itemClickListener: (CoursePaperStudentResponse) -> Unit) :
    ListAdapter<CoursePaperStudentResponse, CoursePaperListAdapter.ViewHolder>(CoursePaperDiffCallback())
{
    /**
     * Looks up each child view once per inflated row, so rebinding a recycled row only sets text
     * and visibility.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView : TextView = view.findViewById(R.id.tv_title)
        val scoreView : TextView = view.findViewById(R.id.tv_score)
        val scoreLayout : ConstraintLayout = view.findViewById(R.id.cl_score)
        val endTimeView : TextView = view.findViewById(R.id.tv_end_time)
        val createTimeView : TextView = view.findViewById(R.id.tv_create_time)
        val actionView : TextView = view.findViewById(R.id.tv_action)
        val countView :TextView = view.findViewById(R.id.tv_num)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_course_paper, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // 标题
        holder.titleView.text = item.name ?: "未知标题"
        // 分数
        if(item.state == 3 ){
            holder.scoreLayout.visibility =View.VISIBLE
            holder.scoreView.text = item.score.toString()
        }else{
            holder.scoreLayout.visibility =View.GONE
        }
        // 作业截止时间和提交时间
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val endTimeValue = item.endTime
        val submitTimeValue =  item.submitTime
        // States 2 and 3 share the submit-time label, and no other state sets this text.
        if(item.state == 1){
            holder.endTimeView.text ="截止时间："+endTimeValue
        }else if(item.state == 2){
            holder.endTimeView.text ="提交时间："+submitTimeValue
        }else if (item.state == 3){
            holder.endTimeView.text ="提交时间："+submitTimeValue
        }
        // 作业布置时间
        val createTimeValue =  item.startTime
        holder.createTimeView.text = createTimeValue.toString()
        // 按钮状态
        var actionText = ""
        // SimpleDateFormat.parse throws ParseException if endTime does not match the pattern, so
        // endTime is parsed only when it is needed, for state 1.
        val endTimeMillis by lazy { formatter.parse(endTimeValue).time }
        // Only a state-1 item whose deadline is still ahead gets "去答题". A state-1 item past its
        // deadline, or any state-2 or state-3 item, gets "查看详情".
        actionText = if(item.state == 1 && endTimeMillis > System.currentTimeMillis()){
            "去答题"
        }else{
            "查看详情"
        }
        holder.actionView.text =actionText
        // 试题数量
        holder.countView.text ="试题数量：${item.questionCount}题"
        // 点击事件
        holder.actionView.setOnClickListener {
            itemClickListener(item)
        }
    }

    /**
     * A matching id marks the same paper, and contents are compared with the bean's equals. For
     * example, an item with the same id and a new score is kept in place and rebound, not removed
     * and inserted.
     */
    class CoursePaperDiffCallback : DiffUtil.ItemCallback<CoursePaperStudentResponse>() {
        override fun areItemsTheSame(
            oldItem: CoursePaperStudentResponse,
            newItem: CoursePaperStudentResponse
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CoursePaperStudentResponse,
            newItem: CoursePaperStudentResponse
        ): Boolean {
            return oldItem == newItem
        }
    }
}
