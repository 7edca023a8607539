/*
 * Base class for the per-type question fragments. onCreateView inflates the subclass layout
 * through data binding. onViewCreated reads the arguments and parses the question JSON, then calls
 * initView followed by bindQuestion. Subclasses implement the answer accessors, restore and reset,
 * working on the shared fields filled here.
 */
package com.fenmelia.school.student.ui.bookself.read.answer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import util.showToast

/**
 * 题目类型 Fragment 基类
 * 每种题型一个 Fragment
 * 使用 ViewDataBinding 进行数据绑定
 *
 * @param T ViewDataBinding 类型
 */
abstract class BaseQuestionFragment<T : ViewDataBinding> : Fragment() {

    interface OnQuestionStateListener

    /** 子类通过此属性访问绑定 */
    lateinit var mDatabind: T

    /**
     * Throws if read before onCreateView has assigned mDatabind; callers can check hasBinding
     * first.
     */
    val binding: T get() = mDatabind

    /** 题目数据 */
    var question: QuestionResponse? = null

    /** 是否显示结果 */
    var showResult: Boolean = false
    
    /** 是否允许检测答案 */
    var allowCheckAnswer: Boolean = false
    
    /** 视图模式 */
    @JvmField
    var viewMode: Int = 0
    
    @JvmField
    var state: Int = 0

    /** 题目 ID */
    var questionId: String = ""
    
    @JvmField
    var stateListener: OnQuestionStateListener? = null

    /**
     * 返回布局资源 ID
     */
    abstract fun getLayoutId(): Int

    companion object {}

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 绑定题目数据到视图
     * 子类重写以进行数据绑定
     */
    abstract fun bindQuestion(question: QuestionResponse)

    /**
     * 获取用户答案
     */
    abstract fun getUserAnswer(): String

    /**
     * 设置用户答案
     */
    abstract fun setUserAnswer(answer: String)

    /**
     * 恢复答案与视图模式
     */
    abstract fun restoreAnswer(mode: Int, answer: String)

    /**
     * 重置状态
     */
    abstract fun reset()

    /** 绑定是否已创建 */
    fun hasBinding(): Boolean = this::mDatabind.isInitialized

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        val inflated: T = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        mDatabind = inflated
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取传入的参数
        arguments?.let { args ->
            questionId = args.getString("questionId") ?: ""
            showResult = args.getBoolean("showResult", false)
            allowCheckAnswer = args.getBoolean("allowCheckAnswer", false)
            // state defaults to 0 and is passed through unchanged for subclasses to interpret.
            state = args.getInt("state", 0)
            val questionJson = args.getString("questionData")
            if (!questionJson.isNullOrEmpty()) {
                try {
                    question = Gson().fromJson(questionJson, QuestionResponse::class.java)
                } catch (e: Exception) {
                    // The toast appears only while the fragment is attached. Returning here skips
                    // both initView and bindQuestion.
                    if (isAdded && context != null) {
                        showToast(requireContext(), "题目数据解析失败")
                    }
                    return
                }
            }
        }
        // showResult can only set viewMode to 1, and a false value keeps the current viewMode.
        // Without question data, only initView runs and nothing question-specific is bound.
        if (showResult){
            viewMode=1
        }

        // 初始化视图
        initView()

        // 绑定题目数据
        question?.let { bindQuestion(it) }
    }
}
