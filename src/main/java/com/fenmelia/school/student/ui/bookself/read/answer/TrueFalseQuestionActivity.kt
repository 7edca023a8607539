/*
 * Displays one true/false question. initView parses the question JSON from the intent, wires the
 * toolbar and buttons to TrueFalseQuestionHandler and TrueFalseClickListener with integer codes,
 * sets up two WebViews and calls showQuestion. showQuestion loads the HTML content and, depending
 * on the state field, either clears the answer and hides the analysis or reveals the correct
 * answer and loads the analysis. refreshOptionStyles repaints both option buttons from userAnswer.
 * The public @JvmField fields are shared state, because the listener and handler are given this
 * activity.
 */
package com.fenmelia.school.student.ui.bookself.read.answer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.LinearLayout
import com.google.gson.Gson
import com.fenmelia.school.student.R
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ActivityTrueFalseQuestionBinding
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel
import util.showToast
import toolbar.ToolbarHelper
import k1.HtmlFormatter

/** 判断题练习 */
class TrueFalseQuestionActivity : BaseActivity<QuestionViewModel, ActivityTrueFalseQuestionBinding>() {

    /**
     * Each event builds a new TrueFalseQuestionHandler for this activity: code 1 for record-list
     * results and code 2 for record-creation results.
     */
    override fun createObserver() {
        mViewModel.recordListEvent.observe(this) { TrueFalseQuestionHandler(this, 1).invoke(it) }
        mViewModel.recordCreateEvent.observe(this) { TrueFalseQuestionHandler(this, 2).invoke(it) }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var question: QuestionResponse? = null
    @JvmField var answerRevealed = false
    /**
     * Only showQuestion reads this, so it has to be set before that call. DEFAULT_VALUE means
     * answering mode, and 1 means the answer and analysis are shown.
     */
    @JvmField var state = DEFAULT_VALUE
    /** Set by the records button: the next record list opens the records pop. */
    @JvmField var bottomHidden = false
    @JvmField var questionId: String = ""
    @JvmField var userAnswer: String = ""  // true 或 false
    @JvmField var correctAnswer: String = ""  // true 或 false

    override fun initView(savedInstanceState: Bundle?) {
        questionId = intent.getStringExtra("questionId") ?: ""
        intent.getBooleanExtra("showResult", false)
        val questionJson = intent.getStringExtra("questionData")
        // With a missing or empty extra, question stays null, so showQuestion is skipped and the
        // guide icon is hidden.
        if (!questionJson.isNullOrEmpty()) {
            try {
                question = Gson().fromJson(questionJson, QuestionResponse::class.java)
            } catch (e: Exception) {
                // A malformed payload closes the screen, and the return skips all binding,
                // listener and WebView setup below.
                showToast(this,"题目数据解析失败")
                finish()
                return
            }
        }
        mBinding.viewModel=mViewModel
        mBinding.lifecycleOwner = this
        ToolbarHelper.setupToolbar(mBinding.toolbar.toolbar, "判断题", onLeft = { TrueFalseQuestionHandler(this, 0).invoke(it) })

        // This runs before showQuestion, so state 1 already applies to the first render.
        if (intent.getBooleanExtra("hideBottom", false)) {
            mBinding.layoutBottom.root.visibility = View.GONE
            state = 1
        }

        // The passed answer survives only in state 1, because in DEFAULT_VALUE showQuestion resets
        // userAnswer to an empty string.
        val passedAnswer = intent.getStringExtra("userAnswer")
        if (!passedAnswer.isNullOrEmpty()) {
            userAnswer = passedAnswer
        }

        // One listener class serves all five controls, told apart by code: 0 true, 1 false, 2
        // submit, 3 guide, 4 answer records.
        mBinding.btnTrue.setOnClickListener(TrueFalseClickListener(this, 0))
        mBinding.btnFalse.setOnClickListener(TrueFalseClickListener(this, 1))
        mBinding.layoutBottom.btnSubmit.setOnClickListener( TrueFalseClickListener(this, 2))

        if (!question?.guide.isNullOrEmpty()) {
            mBinding.layoutBottom.ivGuide.visibility = View.VISIBLE
            mBinding.layoutBottom.ivGuide.setOnClickListener( TrueFalseClickListener(this, 3))
        } else {
            mBinding.layoutBottom.ivGuide.visibility = View.GONE
        }
        mBinding.layoutBottom.llAnswerRecord.setOnClickListener(TrueFalseClickListener(this, 4))
        // Loads page 1 of this question's answer records on entry. A non-numeric or empty
        // questionId is sent as 0.
        mViewModel.requestStudentAnswerRecordList(1,questionId.toLongOrNull()?:0L)//进来加载答题记录
        val q = question
        if (q != null) {
            showQuestion(q)
        }
        // Zoom is off and file and content access are on, while cross-origin access from file URLs
        // stays off. Mixed content is allowed so http resources load inside HTML based at the
        // asset folder. The analysis view repeats the same settings.
        var webSetting=WebViewHelper.setupSettings(mBinding.wvQuestionContent, true, true, true, true)
        webSetting.setBuiltInZoomControls(false)
        webSetting.setDisplayZoomControls(false)
        webSetting.setSupportZoom(false)
        webSetting.setAllowFileAccess(true)
        webSetting.setAllowContentAccess(true)
        webSetting.setAllowFileAccessFromFileURLs(false)
        webSetting.setAllowUniversalAccessFromFileURLs(false)
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        mBinding.wvQuestionContent.setVerticalScrollBarEnabled(false)

        webSetting= WebViewHelper.setupSettings(mBinding.tvRichEditorAnalysis, true, true, true, true)
        webSetting.setBuiltInZoomControls(false)
        webSetting.setDisplayZoomControls(false)
        webSetting.setSupportZoom(false)
        webSetting.setAllowFileAccess(true)
        webSetting.setAllowContentAccess(true)
        webSetting.setAllowFileAccessFromFileURLs(false)
        webSetting.setAllowUniversalAccessFromFileURLs(false)
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        mBinding.tvRichEditorAnalysis.setVerticalScrollBarEnabled(false)

        // After 500 ms the analysis view's measured height is reduced by 50 px, so 800 becomes
        // 750. The cast requires the view's parent to be a LinearLayout.
        mBinding.tvRichEditorAnalysis.postDelayed({
            var measuredHeight=mBinding.tvRichEditorAnalysis.measuredHeight
            val params =
                mBinding.tvRichEditorAnalysis.layoutParams as LinearLayout.LayoutParams
            params.height =measuredHeight-50
            mBinding.tvRichEditorAnalysis.layoutParams = params
        },500)
    }

    fun showQuestion(question: QuestionResponse) {
        val contentPlain = HtmlFormatter.buildHtml(question.content ?:"","#333333")
        mBinding.wvQuestionContent.setBackgroundColor(Color.TRANSPARENT)
        mBinding.wvQuestionContent.loadDataWithBaseURL("file:///android_asset/", contentPlain, "text/html", "utf-8", null)
        // Lowercasing lets a stored "TRUE" match "true". A null answer becomes empty, which state
        // 1 labels 错误.
        val answer = question.answer?.lowercase() ?: ""
        correctAnswer = answer
        when (state) {
            // Answering mode: any previous choice is cleared, so both options render in the normal
            // style.
            DEFAULT_VALUE -> {
                userAnswer=""
                answerRevealed = false
                mBinding.layoutBottom.btnSubmit.text="提交答案"
                mBinding.llAnalysis.visibility = View.GONE
                refreshOptionStyles()
            }
            // Review mode: the submit button is relabelled for a retry, the correct answer is
            // shown as 正确 or 错误, and the analysis HTML is loaded and made visible.
            1 -> {
                answerRevealed = true
                mBinding.layoutBottom.btnSubmit.text="重新作答"
                mBinding.tvRight.text = if (correctAnswer == "true") {"正确"} else{"错误"}
                val analysisPlain = HtmlFormatter.buildHtml(question.analysis ?: "","#333333")
                mBinding.tvRichEditorAnalysis .setBackgroundColor(Color.TRANSPARENT)
                mBinding.tvRichEditorAnalysis.loadDataWithBaseURL("file:///android_asset/", analysisPlain, "text/html", "utf-8", null)
                mBinding.llAnalysis.visibility = View.VISIBLE
                refreshOptionStyles()
            }
        }
    }

    /**
     * Both buttons first return to the normal background and text colour. Then "true" or "false"
     * in userAnswer restyles the chosen button and gives the other its own background. Any other
     * value, including empty, leaves both normal.
     */
    fun refreshOptionStyles() {
        mBinding.btnTrue.setBackgroundResource(R.drawable.bg_option_normal)
        mBinding.btnFalse.setBackgroundResource(R.drawable.bg_option_normal)
        mBinding.btnTrue.setTextColor(getColor(R.color.color_666))
        mBinding.btnFalse.setTextColor(getColor(R.color.color_666))
        when (userAnswer) {
            "true" -> {
                mBinding.btnTrue.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_2_008aa6_10dp)
                mBinding.btnFalse.setBackgroundResource(R.drawable.rounded_bg_0de02020_10dp)
             }
            "false" -> {
                mBinding.btnFalse.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_2_008aa6_10dp)
                mBinding.btnTrue.setBackgroundResource(R.drawable.rounded_bg_0d008aa6_10dp)
              }
        }
    }
}
