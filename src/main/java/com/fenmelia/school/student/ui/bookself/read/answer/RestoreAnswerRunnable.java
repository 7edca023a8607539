/*
 * Runs on a posted delay and checks whether the question fragment at a ViewPager position is
 * attached and has a view. If it is ready, the activity restores that question's saved answer. If
 * not, the activity's restoreAnswerWithRetry is asked to try again with the count raised by one;
 * once the count reaches 5 the restore is attempted anyway.
 */
package com.fenmelia.school.student.ui.bookself.read.answer;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.fenmelia.school.student.ui.bookself.read.answer.fragment.BaseQuestionFragment;

/**
 * 恢复答案，Fragment 未准备好时重试
 */
public final class RestoreAnswerRunnable implements Runnable {

    public final ExamQuestionActivity activity;
    public final int questionIndex;
    public final int retryCount;

    public RestoreAnswerRunnable(ExamQuestionActivity activity, int questionIndex, int retryCount) {
        this.activity = activity;
        this.questionIndex = questionIndex;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        ExamQuestionActivity activity = this.activity;
        final int questionIndex = this.questionIndex;
        final int retryCount = this.retryCount;

        try {
            // Started with count 3 from the question card, a fragment that is never ready causes
            // retries with 4 and then 5, and the run with 5 restores without waiting further.
            final int MAX_RETRY = 5;
            QuestionAdapter questionAdapter = activity.questionAdapter;
            // A null entry at this index counts as not ready. A stored object that is not a
            // BaseQuestionFragment makes the cast throw, which is handled by the catch below.
            Fragment fragment = (BaseQuestionFragment) questionAdapter.fragmentsByPosition.get(questionIndex);

            // 检查 Fragment 是否已准备好
            if (fragment != null
                    && fragment.isAdded()
                    && fragment.getView() != null) {
                // Fragment 已准备好，直接恢复答案
                Log.d("ExamQuestionActivity", "Fragment ready, restoring answer for questionIndex=" + questionIndex);
                activity.restoreAnswerForQuestion(questionIndex);
            } else if (retryCount < MAX_RETRY) {
                // Fragment 未准备好，继续重试（最多重试5次）
                Log.d("ExamQuestionActivity",
                        "Fragment not ready, retrying... questionIndex=" + questionIndex
                                + ", retryCount=" + (retryCount + 1)
                );
                // 递归重试，增加重试次数
                activity.restoreAnswerWithRetry(
                        questionIndex,
                        retryCount + 1
                );
            } else {
                // Past the limit, the restore is still attempted once instead of being skipped.
                Log.w("ExamQuestionActivity",
                        "Max retries reached for questionIndex=" + questionIndex
                                + ", attempting final restore");
                // 最后尝试恢复一次
                activity.restoreAnswerForQuestion(questionIndex);
            }
        } catch (Exception e) {
            // An exception, including one thrown by restoreAnswerForQuestion, is retried under the
            // same limit; at a count of 5 or more it is only logged.
            Log.e("ExamQuestionActivity", "Error in restoreAnswerWithRetry for questionIndex=" + questionIndex, e);
            // 出错时也重试一次（如果还没达到最大重试次数）
            final int MAX_RETRY = 5;
            if (retryCount < MAX_RETRY) {
                activity.restoreAnswerWithRetry(questionIndex, retryCount + 1);
            }
        }
    }
}
