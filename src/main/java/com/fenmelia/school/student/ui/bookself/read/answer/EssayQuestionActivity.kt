/*
 * Shows one essay question, passed in as JSON through the intent, and lets the student type an
 * answer. The question's HTML is loaded into a WebView, and once the question counts as answered
 * the reference answer is loaded into a second one. initView reads the extras and wires the
 * toolbar and bottom buttons. It must settle answerState before calling showQuestion, which
 * chooses between the editable and read-only layouts from that field. The view model's results
 * arrive through createObserver. State such as answerState, userAnswer and showRecordsPending is
 * exposed as public fields.
 */
package com.fenmelia.school.student.ui.bookself.read.answer

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import com.google.gson.Gson
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ActivityEssayQuestionBinding
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel
import toolbar.ToolbarHelper
import util.showToast
import k1.HtmlFormatter

class EssayQuestionActivity : BaseActivity<QuestionViewModel, ActivityEssayQuestionBinding>() {
    @JvmField val TAG = "EssayQuestionActivity"

    companion object {
        /**
         * Value 0 is the unanswered branch in showQuestion; 1 is the read-only branch.
         */
        const val DEFAULT_STATE = 0
    }

    // 答题状态 0 待答题 1 已答题
    @JvmField var answerState = DEFAULT_STATE
    
    // 题目ID
    @JvmField var questionId = ""
    
    // 题目数据
    @JvmField var question: QuestionResponse? = null
    
    // 用户答案
    @JvmField var userAnswer = ""
    
    // 参考答案
    @JvmField var referenceAnswer = ""

    // 点击答题记录后置为true，记录加载完成时弹出记录列表
    @JvmField var showRecordsPending = false
    
    // 是否显示结果
    var showResult = false

    override fun createObserver() {
        // The second constructor argument selects which result the shared callback handles: 0 for
        // submit, 1 for the answer records.
        mViewModel.recordCreateEvent.observe(this) {
            EssayQuestionCallback(this, 0).invoke(it)
        }

        mViewModel.recordListEvent.observe(this) {
            EssayQuestionCallback(this, 1).invoke(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        Log.d(TAG, "initView start")
        
        // 获取传入参数
        questionId = intent.getStringExtra("questionId") ?: ""
        // This starts as the extra's value but is forced to true further down when a history
        // answer is passed.
        showResult = intent.getBooleanExtra("showResult", false)
        
        // 解析题目数据
        val questionJson = intent.getStringExtra("questionData")
        // A missing or empty extra is not an error: question stays null and the screen still
        // opens, with no question shown.
        if (!questionJson.isNullOrEmpty()) {
            try {
                // If parsing throws, the toast is shown and the activity finishes.
                question = Gson().fromJson(questionJson, QuestionResponse::class.java)
            } catch (e: Exception) {
                showToast("题目数据解析失败")
                finish()
                // finish() does not stop this method, so the return is what keeps the binding
                // setup below from running on a closing screen.
                return
            }
        }

        binding.viewModel = mViewModel
        binding.lifecycleOwner = this

        // toolbar
        val questionTypeText = question?.type?.let { type ->
            when (type) {
                // Only types 5 and 6 get a name; any other non-null type falls to the unknown
                // label.
                5 -> "简答题"
                6 -> "论述题"
                else -> "未知题型"
            }
        }

        ToolbarHelper.setupToolbar(
            binding.toolbar.toolbar,
            questionTypeText.toString(),
            onLeft = { EssayQuestionCallback(this, 2).invoke(it) },
        )

        // 设置输入框
        binding.etAnswer.addTextChangedListener(EssayTextWatcher(this))

        // 初始化答案结果的WebView设置
        WebViewHelper.setupSettings(binding.tvAnswerResult, true, true, true, true).apply {
            // Zoom is switched off here and again for the question WebView further down, so both
            // views render at a fixed scale.
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // With hideBottom the screen is always read-only: answerState is set to 1 and no submit,
        // guide, records or record-count query is wired up.
        val hideBottom = intent.getBooleanExtra("hideBottom", false)
        if (hideBottom) {
            // 隐藏底部按钮
            binding.layoutBottom.root.visibility = View.GONE
            // This runs before showQuestion, so the question opens disabled with the analysis
            // section shown.
            answerState = 1
        } else {
            // 底部按钮
            binding.layoutBottom.btnSubmit.setOnClickListener(EssayAnswerClickListener(this, 0))

            // 答题指引
            if (!question?.guide.isNullOrEmpty()) {
                binding.layoutBottom.ivGuide.visibility = View.VISIBLE
                // The guide button is shown only when the question carries non-empty guide text.
                binding.layoutBottom.ivGuide.setOnClickListener(EssayAnswerClickListener(this, 1))
            }else{
                binding.layoutBottom.ivGuide.visibility = View.GONE
            }

            // 答题记录
            binding.layoutBottom.llAnswerRecord.setOnClickListener(EssayAnswerClickListener(this, 2))

            // 查询次数
            mViewModel.requestStudentAnswerRecordList(1, questionId.toLongOrNull() ?: 0L)
            // The count label is set right after the record request is made. A questionId that
            // does not parse as a number, such as "abc", is sent as 0L.
            binding.layoutBottom.tvRecordSummary.text = "次数 0"
        }

        // 显示历史答案
        val historyAnswer = intent.getStringExtra("userAnswer")
        if (!historyAnswer.isNullOrEmpty()) {
            userAnswer = historyAnswer
            // The field shows the stripped text, but userAnswer keeps the raw string, so
            // updateWordCount measures the raw string rather than what is on screen.
            binding.etAnswer.setText(HtmlFormatter.stripHtml(userAnswer))
            showResult = true
        }

        // 如果已答题状态，显示答案
        if (showResult) {
            // This must be set before showQuestion runs below; a history answer or the showResult
            // extra both lead here.
            answerState = 1
        }

        // 显示题目信息
        question?.let { showQuestion(it) }

        // After 500 ms the content is built and loaded again into the same WebView, replacing the
        // load done in showQuestion. If the question or its content is null, only an error is
        // logged.
        binding.tvRichEditorTitle.postDelayed({
            question?.content?.let { htmlContent ->
                // 处理HTML标记
                val processedHtml = HtmlFormatter.buildHtml(htmlContent, "#333333")

                WebViewHelper.setupSettings(binding.tvRichEditorTitle, true, true, true, true).apply {
                    builtInZoomControls = false
                    displayZoomControls = false
                    setSupportZoom(false)
                    allowFileAccess = true
                    allowContentAccess = true
                    allowFileAccessFromFileURLs = false
                    allowUniversalAccessFromFileURLs = false
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }

                binding.tvRichEditorTitle.webChromeClient = RichEditorChromeClient(this)
                // Flag 0 is used for the question view and flag 1 for the answer-result view.
                binding.tvRichEditorTitle.webViewClient = RichEditorWebViewClient(this, 0)

                Log.d(TAG, "Loading HTML content length: ${processedHtml.length}")
                binding.tvRichEditorTitle.loadDataWithBaseURL(
                    "file:///android_asset/",
                    processedHtml,
                    "text/html",
                    "utf-8",
                    null
                )
            } ?: Log.e(TAG, "Content is null or empty")
        }, 500)
    }

    /**
     * 显示题目信息
     */
    fun showQuestion(question: QuestionResponse) {
        
        // 加载题目标题和内容
        val questionHtml = HtmlFormatter.buildHtml(question.content?:"", "#333333")
        // The same settings as in initView's delayed block are applied, so the result does not
        // depend on which of the two loads finishes last.
        WebViewHelper.setupSettings(binding.tvRichEditorTitle, true, true, true, true).apply {
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        binding.tvRichEditorTitle.webChromeClient = RichEditorChromeClient(this)

        binding.tvRichEditorTitle.webViewClient = RichEditorWebViewClient(this, 0)

        Log.d(TAG, "Loading HTML content length: ${questionHtml.length}")
        binding.tvRichEditorTitle.loadDataWithBaseURL(
            "file:///android_asset/",
            questionHtml,
            "text/html",
            "utf-8",
            null
        )

        
        // 保存参考答案，用于后续比对
        referenceAnswer = question.answer ?: ""

        // 恢复答题状态
        when(answerState){
            // A call in this state clears both userAnswer and the field, so any text typed earlier
            // is lost.
            0 -> {
                // 待答题状态
                userAnswer = ""
                binding.etAnswer.isEnabled = true
                binding.etAnswer.setText("")
                binding.layoutBottom.btnSubmit.text = "提交答案"

                binding.llAnalysis.visibility = View.GONE
            }
            1 -> {
                // 已答题状态
                binding.etAnswer.isEnabled = false
                // 重新作答
                binding.layoutBottom.btnSubmit.text = "重新作答"
                // 显示参考答案
                question.answer?.let { answer ->
                    if (!answer.isNullOrEmpty() && answer.length > 0) {
                        // 加载HTML内容
                        val htmlContent = HtmlFormatter.buildHtml(answer, "#333333")
                        // The transparent background lets the layout behind this view show through
                        // the loaded page.
                        binding.tvAnswerResult.setBackgroundColor(Color.TRANSPARENT)

                        binding.tvAnswerResult.webViewClient = RichEditorWebViewClient(this, 1)
                        binding.tvAnswerResult.loadDataWithBaseURL(
                            "file:///android_asset/",
                            htmlContent,
                            "text/html",
                            "utf-8",
                            null
                        )
                    }
                }
                // The analysis section becomes visible even when the answer is null or empty; in
                // that case nothing new is loaded into the result view.
                binding.llAnalysis.visibility = View.VISIBLE
            }
        }

        // 更新词数
        updateWordCount()
    }

    /**
     * 更新词数统计
     */
    fun updateWordCount() {
        // This counts characters, not words. For example, 850 characters gives the middle colour
        // and 1001 gives the warning colour. The 1000 in the label is only displayed; nothing here
        // limits the input.
        val length = userAnswer.length
        binding.tvWordCount.text = "$length/1000"

        // 如果超过1000字，显示警告
        if (length > 1000) {
            binding.tvWordCount.setTextColor(getColor(R.color.color_e02020))
        } else if (length > 800) {
            binding.tvWordCount.setTextColor(getColor(R.color.color_e64c26))
        } else {
            binding.tvWordCount.setTextColor(getColor(R.color.color_666))
        }
    }
}
