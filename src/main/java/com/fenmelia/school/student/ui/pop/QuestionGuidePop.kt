/*
 * Shows a bottom sheet that steps through answering tips parsed from a JSON array of GuideContent.
 * onCreate parses contentJson once into guides and draws the first entry, and the previous and
 * next buttons then move currentIndex and call renderGuide again. renderGuide reads the public
 * guides and currentIndex fields as they are at the moment it runs.
 */
package com.fenmelia.school.student.ui.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.fenmelia.school.student.R

class QuestionGuidePop(context: Context, private val contentJson: String) : BottomPopupView(context) {
    private lateinit var tvTitle: TextView
    private lateinit var tvIndex: TextView
    private lateinit var tvContent: TextView
    private lateinit var btnPrevious:TextView
    private lateinit var btnNext:TextView

    @JvmField var guides: List<GuideContent> = emptyList()
    /**
     * Nothing here clamps this index. The previous button is hidden at 0, and the next button
     * dismisses on the last entry instead of going past it.
     */
    @JvmField var currentIndex = START_INDEX

    companion object {
        const val START_INDEX = 0 // 定义起始索引
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_question_guide_pop
    }

    override fun onCreate() {
        tvTitle = findViewById(R.id.tvTitle)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        tvIndex =  findViewById(R.id.tvIndex)
        tvContent = findViewById<TextView>(R.id.tvContent)
        btnPrevious = findViewById<TextView>(R.id.btnPrevious)
        btnNext = findViewById<TextView>(R.id.btnNext)

        ivClose.setOnClickListener { dismiss() }

        // If parsing gives null or throws, guides stays empty, and renderGuide() below then calls
        // dismiss() instead of showing anything.
        try {
            // 解析固定结构的JSON数组
            val tempList = Gson().fromJson(contentJson, Array<GuideContent>::class.java)?.toList()
            guides = tempList ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            guides = emptyList()
        }

        renderGuide()

        btnPrevious.setOnClickListener {
            currentIndex--;
            renderGuide()
        }
        btnNext.setOnClickListener {
            // On the last entry the button reads 我知道了 and calls dismiss() instead of moving past the
            // end.
            if (currentIndex == guides.size - 1){
                dismiss()
            }else{
                currentIndex++
                renderGuide()
            }
        }
    }

    /** 渲染引导内容 */
    fun renderGuide() {
        if (guides.isEmpty()) {
            dismiss()
            return
        }
        // With 3 guides and currentIndex 1, the title reads 答题引导 2/3 and tvIndex shows 2.
        tvTitle.text = "答题引导 ${currentIndex + 1}/${guides.size}"
        val index = currentIndex + 1
        tvIndex.text = index.toString()
        tvContent.text = guides[currentIndex].content
        // INVISIBLE rather than GONE keeps the button's space, so the next button does not shift
        // on the first entry.
        btnPrevious.visibility = if (currentIndex == 0) View.INVISIBLE else View.VISIBLE
        btnNext.text = if (currentIndex == guides.size - 1) "我知道了" else "下一步"
    }

}
