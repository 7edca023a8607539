package com.fenmelia.school.student.ui.bookself.read.answer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ScreenInitializer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenmelia.school.student.app.base.BaseActivity
import com.fenmelia.school.student.data.model.bean.AnswerOption
import com.fenmelia.school.student.data.model.bean.QuestionResponse
import com.fenmelia.school.student.databinding.ActivityCompositeQuestionBinding
import com.fenmelia.school.student.ui.adapter.CompositeQuestionAdapter
import com.fenmelia.school.student.viewmodel.state.QuestionViewModel
import toolbar.ToolbarHelper

/**
 * 组合题 (type 7): the stem and its sub questions of any kind in one list. The answers are kept
 * per sub question; submitting grades them all (CompositeQuestionClickListener) and the screen
 * then shows the results. Opened with showResult and userAnswer it shows a past record.
 */
class CompositeQuestionActivity : BaseActivity<QuestionViewModel, ActivityCompositeQuestionBinding>() {

    companion object {
        const val DEFAULT_SCROLL_OFFSET = 0
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun parseOptions(answer: String): List<AnswerOption> = ExamQuestionActivity.parseOptions(answer)
    }

    @JvmField var questionId: String = ""
    @JvmField var bookId: String? = null
    @JvmField var chapterId: String? = null
    @JvmField var questionData: String? = null
    @JvmField var question: QuestionResponse? = null
    @JvmField var subQuestions: List<QuestionResponse> = emptyList()
    /**
     * Maps a sub question id to its answer, in insertion order. A repeated id overwrites the
     * earlier answer.
     */
    @JvmField val userAnswers = LinkedHashMap<String, String>()
    @JvmField var submitted = false
    @JvmField var showResult = false
    /** Set by the records button: the next record list opens the records pop. */
    @JvmField var showRecordsPending = false

    /**
     * Built on first use in initView. ScreenInitializer kind 3 must return a
     * CompositeQuestionAdapter, or the cast throws.
     */
    val adapter by lazy { ScreenInitializer(3, this).invoke() as CompositeQuestionAdapter }

    override fun createObserver() {
        mViewModel.recordCreateEvent.observe(this) { CompositeQuestionHandler(this, 0).invoke(it) }
        mViewModel.recordListEvent.observe(this) { CompositeQuestionHandler(this, 1).invoke(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        questionId = intent.getStringExtra("questionId") ?: ""
        bookId = intent.getStringExtra("bookId")
        chapterId = intent.getStringExtra("chapterId")
        questionData = intent.getStringExtra("questionData")
        showResult = intent.getBooleanExtra("showResult", false)
        // Without questionData, question stays null: there is no stem, no sub questions, and the
        // guide button is hidden.
        if (!questionData.isNullOrEmpty()) {
            question = Gson().fromJson(questionData, QuestionResponse::class.java)
        }
        subQuestions = question?.children ?: emptyList()
        binding.viewModel = mViewModel
        ToolbarHelper.setupToolbar(binding.toolbar.toolbar, "组合题", onLeft = { CompositeQuestionHandler(this, 2).invoke(it) })

        // A past record: its answer is the submitted list of {id, answer}.
        val userAnswer = intent.getStringExtra("userAnswer")
        // Malformed JSON, or an entry lacking "id" or "answer", throws here.
        if (!userAnswer.isNullOrEmpty()) {
            JsonParser().parse(userAnswer).asJsonArray.forEach {
                val item = it.asJsonObject
                userAnswers[item.get("id").asString] = item.get("answer").asString
            }
            // A recorded answer forces result mode even when the showResult extra is false.
            showResult = true
        }

        adapter.title = question?.content ?: ""
        // The standalone screen may always check its answers; a past record opens graded.
        adapter.interactive = true
        if (showResult) adapter.totalCount = 2
        binding.rvQuestions.layoutManager = LinearLayoutManager(this)
        binding.rvQuestions.adapter = adapter

        val bottom = binding.layoutBottom
        if (intent.getBooleanExtra("hideBottom", false)) {
            bottom.root.visibility = View.GONE
        }
        bottom.ivGuide.visibility = if (question?.guide.isNullOrEmpty()) View.GONE else View.VISIBLE
        bottom.ivGuide.setOnClickListener(CompositeQuestionClickListener(this, 0))
        bottom.btnSubmit.setOnClickListener(CompositeQuestionClickListener(this, 1))
        bottom.llAnswerRecord.setOnClickListener(CompositeQuestionClickListener(this, 2))

        bindQuestions()
        // A questionId that is not a number is sent as 0.
        mViewModel.requestStudentAnswerRecordList(1, questionId.toLongOrNull() ?: 0L)
    }

    /** Shows the sub questions for answering, or with their results once showResult is set. */
    fun bindQuestions() {
        // Callers set userAnswers and showResult first. This method then switches the screen
        // between answering and results.
        submitted = showResult
        adapter.setAnswers(userAnswers)
        adapter.setQuestions(subQuestions, submitted)
        // The submit button becomes "重新作答" in result mode.
        binding.layoutBottom.btnSubmit.text = if (submitted) "重新作答" else "提交答案"
    }
}
