/*
 * Restores one question's saved answer when its fragment reaches onStart. The answer and score
 * come from the adapter's answerManager, and a missing answer becomes an empty string. Both go to
 * restoreAnswer, and the observer then unregisters from the fragment's lifecycle so the restore
 * runs only once.
 */
package com.fenmelia.school.student.ui.bookself.read.answer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenmelia.school.student.ui.bookself.read.answer.fragment.BaseQuestionFragment

/**
 * Fragment生命周期观察者，用于在Fragment完全初始化后自动恢复答案
 * 这个观察者会在Fragment的onStart时自动恢复答案
 */
class AnswerRestoreObserver(
    private val adapter: QuestionAdapter,
    private val questionId: String,
    private val fragment: BaseQuestionFragment<*>
) : DefaultLifecycleObserver {
    
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Fragment开始后自动恢复答案及答题状态
        val savedAnswer = adapter.answerManager.getAnswer(questionId)
        val answer = savedAnswer ?: ""
        val answerStatus = adapter.answerManager.getScore(questionId)
        fragment.restoreAnswer(answerStatus, answer)
        // 恢复后移除观察者，避免重复恢复
        fragment.lifecycle.removeObserver(this)
    }
}
